package com.veldevia.conjugadordeverboseningles;

import android.content.Intent;

/**
 * Kind 0 shows a dialog and kind 1 advances the splash. Kind 2, set by the one-argument
 * constructor that the interstitial's dismissal callback uses, opens Menu.
 */
public final class SplashDelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                SplashScreen dialogScreen = (SplashScreen)this.target;
                dialogScreen.showDialog(2131558432, 2131361800);
                break;
            case 1:
                SplashScreen screen = (SplashScreen)this.target;
                SplashScreen.advance(screen);
                break;
            default:
                SplashScreen outer = (SplashScreen)this.target;
                Intent intent = new Intent(outer, Menu.class);
                outer.startActivity(intent);
                // Finishing removes the splash activity from the back stack, so Back does not
                // return to it.
                outer.finish();
                break;
        }
    }

    public SplashDelayedTask(SplashScreen screen) {
        this.kind = 2;
        this.target = screen;
    }

    /**
     * Only 0 or 1 are meant here. Any other value goes to the default branch and opens Menu.
     */
    public SplashDelayedTask(SplashScreen screen, int kind) {
        this.kind = kind;
        this.target = screen;
    }
}
