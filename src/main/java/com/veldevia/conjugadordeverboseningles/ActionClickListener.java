/*
 * Click listener whose action depends on the constructor that built it: kind 0 dismisses a given
 * Dialog, kind 1 dismisses the dialog field of a Conjugar screen, and kind 2 restarts SplashScreen
 * by starting a fresh instance and finishing the current one.
 */
package com.veldevia.conjugadordeverboseningles;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ActionClickListener(Dialog target) {
        this.kind = 0;
        this.target = target;
    }

    public ActionClickListener(Conjugar target) {
        this.kind = 1;
        this.target = target;
    }

    public ActionClickListener(SplashScreen target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((Dialog) target).dismiss();
                break;
            case 1:
                ((Conjugar) target).dialog.dismiss();
                break;
            // Only kind 2 reaches here, since the three constructors set kind to 0, 1 or 2 only.
            default:
                SplashScreen target = (SplashScreen) this.target;
                target.startActivity(new Intent(target, SplashScreen.class));
                target.finish();
                break;
        }
    }
}
