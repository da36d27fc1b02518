// Stand-in for androidx.preference.TwoStatePreference (a switch row): its checked state, isChecked and setChecked.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

public class TwoStatePreference extends Preference {

    private boolean mChecked;

    public TwoStatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        // Persists and notifies on every call; androidx skips both when the value is unchanged
        // after the first set.
        mChecked = checked;
        persistBoolean(checked);
        notifyChanged();
    }

    @Override
    protected void onClick() {
        // Skips androidx's callChangeListener check, so no listener can veto the toggle.
        setChecked(!mChecked);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        setChecked(restorePersistedValue ? getPersistedBoolean(mChecked) : (Boolean) defaultValue);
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
        toggle.setChecked(mChecked);
        toggle.setEnabled(isEnabled());
    }
}
