/*
 * A preference click listener whose behaviour is fixed by the action number: 0 shows a
 * non-cancelable dialog built from a layout resource, 3 keeps two switches consistent, and 1, 2, 4
 * and any other value open a URI taken from a string resource. Every branch returns true,
 * reporting the click as handled.
 */
package com.veldevia.conjugadordeverboseningles;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import java.util.Objects;

public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener {

  public final int action;
  public final Ajustes.SettingsFragment fragment;

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    switch (this.action) {
      case 0: {
        // requireNonNull throws at once if the fragment is no longer attached to an activity,
        // rather than handing null to the builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(fragment.getActivity()), 2131820546);
        View aboutView = LayoutInflater.from(fragment.getActivity()).inflate(2131558429, null);
        Button button = aboutView.findViewById(2131361805);
        builder.P.mCancelable = false;
        builder.P.mView = aboutView;
        builder.create();
        AlertDialog dialog = builder.show();
        // Since back and outside taps cannot close this dialog, closing it is left to the button's
        // listener, which is given the shown dialog.
        button.setOnClickListener(new ActionClickListener(dialog));
        return true;
      }
      case 1:
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(2131755020))));
        return true;
      case 2:
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(2131755017))));
        return true;
      // E.g. with controlSwitch on and dependentSwitch on, dependentSwitch becomes off and
      // disabled; turning controlSwitch off re-enables dependentSwitch but leaves it unchecked.
      case 3:
        // While the first switch is on, the second one is unchecked and disabled
        if (fragment.controlSwitch.isChecked()) {
          if (fragment.dependentSwitch.isChecked()) {
            fragment.dependentSwitch.setChecked(false);
          }
          fragment.dependentSwitch.setEnabled(false);
        } else {
          fragment.dependentSwitch.setEnabled(true);
        }
        return true;
      case 4:
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(2131755018))));
        return true;
      // Any action value outside 0 to 4 lands here.
      default:
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(2131755021))));
        return true;
    }
  }

  public SettingsPreferenceListener(Ajustes.SettingsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }
}
