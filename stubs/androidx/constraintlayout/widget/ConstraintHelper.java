// Stand-in for constraintlayout's ConstraintHelper: only what app.attributes.VisibilityToggleHelper uses (referenced ids, init, applyLayoutFeatures).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ConstraintHelper extends View {

    protected int mCount;
    protected int[] mIds = new int[0];

    public ConstraintHelper(Context context) {
        super(context);
    }

    /**
     * Ignores attrs, unlike the library's.
     */
    protected void init(AttributeSet attrs) {
    }

    protected void applyLayoutFeatures() {
    }
}
