/*
 * Hosts a preference screen built from R.xml.preferencias and gives each clickable row a listener.
 * The fragment keeps the Offline, Tendencias and Disable switches in public fields so listeners
 * and tests can reach them. Each listener receives the fragment and the row's position in its
 * array.
 */
package com.veldevia.conjugadordeverboseningles;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

/**
 * Settings screen: the switches that Conjugar and SplashScreen read, links, sharing and the
 * account option.
 */
public class Ajustes extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        public TwoStatePreference controlSwitch, dependentSwitch, disableSwitch;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferencias);
            controlSwitch = (TwoStatePreference) findPreference("Offline");
            dependentSwitch = (TwoStatePreference) findPreference("Tendencias");
            disableSwitch = (TwoStatePreference) findPreference("Disable");
            // The position in each list is the action code of its listener.
            String[] actions = {"Acerca", "Enlace1", "Enlace2", "Offline", "Enlace4", "Enlace5"};
            // findPreference returns null for a key missing from the XML, and the call on it would
            // then throw, so every key in both arrays must exist in preferencias.
            for (int i = 0; i < actions.length; i++) {
                findPreference(actions[i]).setOnPreferenceClickListener(new SettingsPreferenceListener(this, i));
            }
            String[] clicks = {"Sugerencias", "Calificar", "Compartir", "Disable", "Github"};
            for (int i = 0; i < clicks.length; i++) {
                findPreference(clicks[i]).setOnPreferenceClickListener(new SettingsPreferenceClickListener(this, i));
            }
        }
    }
}
