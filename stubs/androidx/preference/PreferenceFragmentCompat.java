// Stand-in for androidx.preference.PreferenceFragmentCompat, over the framework's android.preference.PreferenceFragment (an android.app.Fragment).
package androidx.preference;

import android.preference.PreferenceFragment;

public class PreferenceFragmentCompat extends PreferenceFragment {

    // As in androidx, the found preference comes back as an androidx Preference (its click-listener overload).
    @Override
    public Preference findPreference(CharSequence key) {
        return (Preference) super.findPreference(key);
    }
}
