package com.veldevia.conjugadordeverboseningles;

/**
 * Ads initialisation callback shared through INSTANCE; it does nothing with the status.
 */
public final class ConjugarListener implements s2.c_2 {
    public static final ConjugarListener INSTANCE = new ConjugarListener();

    @Override
    public final void a(s2.b_2 status) {
    }
}
