package com.veldevia.conjugadordeverboseningles;

import java.util.ArrayList;

import model.Verb;

/**
 * Stateless callback shared through INSTANCE; reading Menu.verbList is its only effect.
 */
public final class MenuListener implements s2.c_2 {
    public static final MenuListener INSTANCE = new MenuListener();

    @Override
    public final void a(s2.b_2 status) {
        // The list is read and dropped; it is not changed here.
        ArrayList<Verb> items = Menu.verbList;
    }
}
