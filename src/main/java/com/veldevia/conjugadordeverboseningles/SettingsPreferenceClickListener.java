/*
 * Handles taps on the settings preferences, choosing the action by kind. Kind 0 opens an email
 * draft with the suggestions subject, 1 opens the Google_Play link, 2 shares that link through a
 * chooser, 3 turns off disableSwitch and asks for confirmation, and any other value opens the
 * Github link. Every branch returns true, which marks the click as handled.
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

public final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {

    public final int kind;
    public final Ajustes.SettingsFragment settingsFragment;

    public SettingsPreferenceClickListener(Ajustes.SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference){
        switch (this.kind) {
            case 0:
                settingsFragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@example.com", null)).putExtra(Intent.EXTRA_SUBJECT, settingsFragment.getString(R.string.suggestions)));
                return true;
            case 1:
                settingsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingsFragment.getString(R.string.Google_Play))));
                return true;
            case 2:
                // The shared text is the sendWebPage string followed directly by the Google_Play
                // string, with no separator added here.
                settingsFragment.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, settingsFragment.getString(R.string.sendWebPage) + settingsFragment.getString(R.string.Google_Play)), settingsFragment.getString(R.string.shareVia)));
                return true;
            case 3:
                // Acts only when the switch is on. The switch is unchecked first; the dialog's
                // send button then hands the dialog to ConfirmClickListener kind 0, while cancel
                // only dismisses it, leaving the switch off.
                if (settingsFragment.disableSwitch.isChecked()) {
                    settingsFragment.disableSwitch.setChecked(false);

                    // Objects.requireNonNull throws NullPointerException if the fragment has no
                    // activity at this point.
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(Objects.requireNonNull(settingsFragment.getActivity()), R.style.MyDialogTheme);
                    View view2 = LayoutInflater.from(settingsFragment.getActivity()).inflate(R.layout.custom_disable_account, null);

                    builder2.P.mCancelable = false;
                    Button cancel = view2.findViewById(R.id.button6);
                    Button send =  view2.findViewById(R.id.button7);

                    builder2.P.mView = view2;
                    builder2.create();

                    final AlertDialog dialog2 = builder2.show();

                    cancel.setOnClickListener(new DismissClickListener(dialog2, 0));

                    send.setOnClickListener(new ConfirmClickListener(settingsFragment, dialog2));
                }
                return true;
            default:
                settingsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingsFragment.getString(R.string.Github))));
                return true;
        }
    }
}
