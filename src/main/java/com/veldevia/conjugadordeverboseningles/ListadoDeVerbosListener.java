package com.veldevia.conjugadordeverboseningles;

/**
 * Stateless callback shared through INSTANCE; reading ListadoDeVerbos.RESTART_CODE is its only
 * effect.
 */
public final class ListadoDeVerbosListener implements s2.c_2 {
    public static final ListadoDeVerbosListener INSTANCE = new ListadoDeVerbosListener();

    @Override
    public final void a(s2.b_2 status) {
        // The value is read and dropped; nothing else happens on a status callback.
        int restartCode = ListadoDeVerbos.RESTART_CODE;
    }
}
