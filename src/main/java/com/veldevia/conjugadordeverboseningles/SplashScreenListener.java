package com.veldevia.conjugadordeverboseningles;

/**
 * Stateless callback shared through INSTANCE; reading SplashScreen.RESTART_CODE is its only
 * effect.
 */
public final class SplashScreenListener implements s2.c_2 {
    public static final SplashScreenListener INSTANCE = new SplashScreenListener();

    @Override
    public final void a(s2.b_2 status) {
        // The value is read and dropped; nothing else happens on a status callback.
        int restartCode = SplashScreen.RESTART_CODE;
    }
}
