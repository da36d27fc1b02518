/*
 * A ConstraintHelper that copies its own visibility and elevation to the views it references. At
 * inflation it records only whether each attribute was set. When it is attached under a
 * ConstraintLayout it applies the recorded features once to every referenced view that is found.
 * Its setVisibility and setElevation call applyLayoutFeatures after the superclass update.
 */
package app.attributes;

import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Helper that passes its own visibility and elevation on to the views it references.
 */

public abstract class VisibilityToggleHelper extends ConstraintHelper {

  public boolean hasVisibilityFlag;
  public boolean hasElevationFlag;

  @Override public void init(AttributeSet attrs) {
    super.init(attrs);
    if (attrs != null) {
      // The indices tested below are positions in AttributeIds.attrsSecond.
      final TypedArray a = getContext().obtainStyledAttributes(attrs, AttributeIds.attrsSecond);
      final int N = a.getIndexCount();
      for (int i = 0; i < N; i++) {
        final int attr = a.getIndex(i);
        if (attr == 6) {
          // android:visibility
          hasVisibilityFlag = true;
        } else if (attr == 13) {
          // android:elevation
          hasElevationFlag = true;
        }
      }
      a.recycle();
    }
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // With neither flag set the helper never touches the views it references.
    if (hasVisibilityFlag || hasElevationFlag) {
      ViewParent parent = getParent();
      if (parent != null && parent instanceof ConstraintLayout) {
        ConstraintLayout l = (ConstraintLayout) parent;

        // current visibility of this helper
        final int visibility = getVisibility();
        float elevation = 0;
        // getElevation exists only from API 21, so on older devices elevation stays 0 and the
        // translationZ branch never runs.
        if (Build.VERSION.SDK_INT >= 21) {
          elevation = getElevation();
        }
        // mIds and mCount hold the helper's referenced ids; ids with no matching view in the
        // parent are skipped.
        for (int i = 0; i < mCount; i++) {
          final View view = l.getViewById(mIds[i]);
          if (view != null) {
            if (hasVisibilityFlag) {
              view.setVisibility(visibility);
            }
            if (hasElevationFlag && elevation > 0 && Build.VERSION.SDK_INT >= 21) {
              // The elevation is added to the view's current translationZ rather than replacing
              // it: a view at 2 under a helper at 4 ends at 6.
              view.setTranslationZ(view.getTranslationZ() + elevation);
            }
          }
        }
      }
    }
  }

  @Override public void setElevation(float elevation) {
    super.setElevation(elevation);
    applyLayoutFeatures();
  }

  @Override public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    applyLayoutFeatures();
  }

  protected VisibilityToggleHelper() {
    super(null);
  }
}
