package com.veldevia.conjugadordeverboseningles;

/**
 * Ads initialisation callback shared through INSTANCE; it does nothing with the status.
 */
public final class ListadoDeVerbosListener implements s2.c_2 {
    public static final ListadoDeVerbosListener INSTANCE = new ListadoDeVerbosListener();

    @Override
    public final void a(s2.b_2 status) {
    }
}
