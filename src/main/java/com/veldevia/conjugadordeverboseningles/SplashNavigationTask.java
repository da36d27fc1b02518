/*
 * Runnable bound to a SplashScreen: kind 0 opens Conjugar with an empty Verbo_consultado extra,
 * and any other kind calls SplashScreen.advance.
 */
package com.veldevia.conjugadordeverboseningles;

import android.content.Intent;

public final class SplashNavigationTask implements Runnable {
    public final int kind;
    public final SplashScreen screen;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                Intent intent = new Intent(screen, Conjugar.class).putExtra("Verbo_consultado", "");
                screen.startActivity(intent);
                break;
            // Every kind except 0 lands here, so 1 and any other value advance the splash.
            default:
                SplashScreen.advance(screen);
                break;
        }

    }

    public SplashNavigationTask(SplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
