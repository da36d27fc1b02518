package com.veldevia.conjugadordeverboseningles;

/**
 * Stateless callback shared through INSTANCE; reading Conjugar.DEFAULT_FLAG is its only effect.
 */
public final class ConjugarListener implements s2.c_2 {
    public static final ConjugarListener INSTANCE = new ConjugarListener();

    @Override
    public final void a(s2.b_2 status) {
        // The value is read and dropped; nothing else happens on a status callback.
        int restartCode = Conjugar.DEFAULT_FLAG;
    }
}
