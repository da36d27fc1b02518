package com.veldevia.conjugadordeverboseningles;

import java.util.ArrayList;

/**
 * Stateless callback shared through INSTANCE; reading Menu.items is its only effect.
 */
public final class MenuListener implements s2.c_2 {
    public static final MenuListener INSTANCE = new MenuListener();

    @Override
    public final void a(s2.b_2 status) {
        // The list is read and dropped; it is not changed here.
        ArrayList<y1.b_2> items = Menu.items;
    }
}
