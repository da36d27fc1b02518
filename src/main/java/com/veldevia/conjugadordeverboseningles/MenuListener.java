package com.veldevia.conjugadordeverboseningles;

/**
 * Ads initialisation callback shared through INSTANCE; it does nothing with the status.
 */
public final class MenuListener implements s2.c_2 {
    public static final MenuListener INSTANCE = new MenuListener();

    @Override
    public final void a(s2.b_2 status) {
    }
}
