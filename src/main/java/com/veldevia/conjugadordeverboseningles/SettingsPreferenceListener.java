package com.veldevia.conjugadordeverboseningles;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertController;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import java.util.Objects;

/**
 * Preference click listener whose behaviour is picked by the action code passed at construction;
 * every branch reports the click as handled.
 */
public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener {

  public final int action;
  public final Ajustes.SettingsFragment fragment;

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    Ajustes.SettingsFragment settingsFragment = this.fragment;
    switch (this.action) {
      case 0: {
        // Shows a non-cancelable dialog with an inflated layout; only the layout's button can
        // close it.
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(Objects.requireNonNull(settingsFragment.l()), 2131820546);
        View inflate = LayoutInflater.from(settingsFragment.l()).inflate(2131558429, null);
        Button button = (Button) inflate.findViewById(2131361805);
        AlertController.b_2 params = builder.a;
        // Not cancelable, so back press or outside taps do not dismiss it.
        params.k = false;
        params.p = inflate;
        builder.a();
        androidx.appcompat.app.d_2 dialog = builder.c();
        // The listener gets the shown dialog so the button can dismiss it.
        button.setOnClickListener(new ActionClickListener(dialog));
        return true;
      }
      case 1:
        // Actions 1, 2, 4 and the default each open a different string resource as a VIEW intent;
        // any action code above 4 falls to the default link.
        settingsFragment.p0(new Intent("android.intent.action.VIEW", Uri.parse(settingsFragment.C(2131755020))));
        return true;
      case 2:
        settingsFragment.p0(new Intent("android.intent.action.VIEW", Uri.parse(settingsFragment.C(2131755017))));
        return true;
      case 3:
        // While the first switch is on, the second one is unchecked and disabled
        if (settingsFragment.controlSwitch.c0_3) {
          TwoStatePreference dependent = settingsFragment.dependentSwitch;
          // Unchecking first, then disabling, so a disabled switch never stays checked.
          if (dependent.c0_3) {
            dependent.a0(false);
          }
          settingsFragment.dependentSwitch.V(false);
        } else {
          settingsFragment.dependentSwitch.V(true);
        }
        return true;
      case 4:
        settingsFragment.p0(new Intent("android.intent.action.VIEW", Uri.parse(settingsFragment.C(2131755018))));
        return true;
      default:
        settingsFragment.p0(new Intent("android.intent.action.VIEW", Uri.parse(settingsFragment.C(2131755021))));
        return true;
    }
  }

  public SettingsPreferenceListener(Ajustes.SettingsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }
}
