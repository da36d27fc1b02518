package com.veldevia.conjugadordeverboseningles;

import android.app.Activity;
import android.content.Intent;

/**
 * Kind 0 opens Conjugar on top of the splash without finishing it. Any other kind advances the
 * splash screen.
 */
public final class SplashNavigationTask implements Runnable {
    public final int kind;
    public final SplashScreen screen;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                Activity activity = this.screen;
                int restartCode = SplashScreen.RESTART_CODE;
                activity.getClass();
                Intent intent = new Intent(activity, Conjugar.class).putExtra("Verbo_consultado", "");
                activity.startActivity(intent);
                break;
            default:
                SplashScreen current = this.screen;
                SplashScreen.advance(current);
                break;
        }

    }

    /**
     * Any kind other than 0 behaves like kind 1.
     */
    public SplashNavigationTask(SplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
