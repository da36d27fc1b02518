package com.veldevia.conjugadordeverboseningles;

/**
 * Stateless callback shared through INSTANCE; reading Favoritos.RESTART_CODE is its only effect.
 */
public final class FavoritosListener implements s2.c_2 {
    public static final FavoritosListener INSTANCE = new FavoritosListener();

    @Override
    public final void a(s2.b_2 status) {
        // The value is read and dropped; nothing else happens on a status callback.
        int restartCode = Favoritos.RESTART_CODE;
    }
}
