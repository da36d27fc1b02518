// Stand-in for androidx.preference.PreferenceFragmentCompat, over the framework's android.preference.PreferenceFragment (an android.app.Fragment); adds Fragment's obfuscated l/C/p0.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceFragment;

public class PreferenceFragmentCompat extends PreferenceFragment {

    // As in androidx, the found preference comes back as an androidx Preference (its click-listener overload).
    @Override
    public Preference findPreference(CharSequence key) {
        return (Preference) super.findPreference(key);
    }

    public Context l() {
        return getActivity();
    }

    public String C(int id) {
        return getString(id);
    }

    public void p0(Intent intent) {
        startActivity(intent);
    }
}
