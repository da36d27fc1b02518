// Stand-in for constraintlayout's ConstraintLayout: only getViewById, which VisibilityToggleHelper calls on its parent.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public View getViewById(int id) {
        return findViewById(id);
    }

    /**
     * Places no children, unlike ConstraintLayout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
