// Stand-in for androidx.preference.Preference, over the framework's android.preference.Preference; adds the androidx click-listener type.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class Preference extends android.preference.Preference {

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener l) {
        // Null l still installs a wrapper that throws on click, unlike androidx.
        super.setOnPreferenceClickListener(p -> l.onPreferenceClick(this));
    }
}
