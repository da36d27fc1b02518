// Stand-in for androidx.preference.TwoStatePreference (a switch row): checked state c0_3, a0 = setChecked, V = setEnabled.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

public class TwoStatePreference extends Preference {

    public boolean c0_3;

    public TwoStatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a0(boolean checked) {
        c0_3 = checked;
        persistBoolean(checked);
        notifyChanged();
    }

    public void V(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    protected void onClick() {
        a0(!c0_3);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        a0(restorePersistedValue ? getPersistedBoolean(c0_3) : (Boolean) defaultValue);
    }

    // Shows the state with a Switch in the row's widget frame; the row click toggles it.
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ViewGroup frame = view.findViewById(android.R.id.widget_frame);
        if (frame == null) {
            return;
        }
        Switch toggle;
        if (frame.getChildCount() == 1 && frame.getChildAt(0) instanceof Switch) {
            toggle = (Switch) frame.getChildAt(0);
        } else {
            frame.removeAllViews();
            toggle = new Switch(getContext());
            toggle.setClickable(false);
            toggle.setFocusable(false);
            frame.addView(toggle);
        }
        frame.setVisibility(View.VISIBLE);
        toggle.setChecked(c0_3);
        toggle.setEnabled(isEnabled());
    }
}
