/*
 * Drives the favourites and history screens end to end from a built Menu, reaching each screen by
 * tapping its button. open checks the target of the intent the source activity started and builds
 * that activity with it. So each visit is a fresh activity, and what it lists must come from data
 * saved by the screens used before. lookUp and star act on one Conjugar in order, draining the
 * main looper after each search. rows forces a layout so the RecyclerView creates its row views.
 */
package com.veldevia.conjugadordeverboseningles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritosRecientesTest {

    /** Two verbs starred in Conjugar are listed in Favoritos with their Spanish; a row opens Conjugar on its verb. */
    @Test
    public void favoritosListsStarredVerbsAndOpensThem() {
        Menu menu = menu();
        // Each verb is looked up and then starred, so favourites are added in the order watch, go,
        // which the row order below expects.
        star(open(menu, "Conjugar", Conjugar.class).get(), "watch", "go");
        Favoritos favoritos = open(menu, "Favoritos", Favoritos.class).get();
        List<View> rows = rows(favoritos.recyclerView);
        assertEquals(2, rows.size());
        assertEquals("watch", text(rows.get(0), R.id.text_list_verb_infinitive));
        assertEquals("mirar", text(rows.get(0), R.id.text_list_verb_translation));
        assertEquals("go", text(rows.get(1), R.id.text_list_verb_infinitive));
        assertEquals("ir", text(rows.get(1), R.id.text_list_verb_translation));
        // Tapping the second row must start Conjugar with an intent carrying the verb; building
        // Conjugar from that very intent shows its title reads go.
        rows.get(1).performClick();
        Intent intent = shadowOf(favoritos).getNextStartedActivity();
        assertEquals(Conjugar.class.getName(), intent.getComponent().getClassName());
        assertEquals("go", Robolectric.buildActivity(Conjugar.class, intent).setup().get().verbTitle.getText().toString());
    }

    /** With no favourites Favoritos opens empty; a row's star deletes the favourite, unsets the star and shows the toast. */
    @Test
    public void favoritosEmptyAndStarRemoves() {
        Menu menu = menu();
        assertEquals(0, rows(open(menu, "Favoritos", Favoritos.class).get().recyclerView).size());
        star(open(menu, "Conjugar", Conjugar.class).get(), "play");
        Favoritos favoritos = open(menu, "Favoritos", Favoritos.class).get();
        ImageView star = rows(favoritos.recyclerView).get(0).findViewById(R.id.button_list_favorite);
        star.performClick();
        // The row's star swaps to the unstarred drawable in place; the shadow reports which
        // resource id the drawable was created from.
        assertEquals(R.drawable.star_no_verb, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals("play quitado de favoritos ❌", ShadowToast.getTextOfLatestToast());
        // A newly opened Favoritos also lists nothing, so the removal reached the stored
        // favourites and not just this adapter.
        assertEquals(0, rows(open(menu, "Favoritos", Favoritos.class).get().recyclerView).size());
    }

    /** Three lookups in Conjugar are listed in Recientes newest first with today's date. */
    @Test
    public void recientesListsLookupsNewestFirst() {
        Menu menu = menu();
        lookUp(open(menu, "Conjugar", Conjugar.class).get(), "watch", "go", "play");
        Recientes recientes = open(menu, "Recientes", Recientes.class).get();
        assertEquals(View.GONE, recientes.emptyMessage.getVisibility());
        List<View> rows = rows(recientes.recyclerView);
        // Formatted from now in the default locale; slashes are literal in the regex, so each row
        // must read today's date, a space, then three two-digit time fields joined by colons.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String[] newestFirst = {"play", "go", "watch"};
        assertEquals(3, rows.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(newestFirst[i], text(rows.get(i), R.id.text_list_verb_infinitive));
            assertTrue(text(rows.get(i), R.id.text_list_verb_translation).matches(today + " \\d\\d:\\d\\d:\\d\\d"));
        }
    }

    /** An empty history shows the no-history text; eliminar's cancel keeps the rows, its confirm empties the table and the screen. */
    @Test
    public void recientesEmptyCancelAndConfirm() {
        Menu menu = menu();
        Recientes empty = open(menu, "Recientes", Recientes.class).get();
        assertEquals(View.VISIBLE, empty.emptyMessage.getVisibility());
        assertEquals(View.GONE, empty.recyclerView.getVisibility());
        lookUp(open(menu, "Conjugar", Conjugar.class).get(), "eat");
        ActivityController<Recientes> controller = open(menu, "Recientes", Recientes.class);
        Recientes recientes = controller.get();
        button(recientes, "Eliminar historial").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // button10 closes the dialog without deleting, so a fresh Recientes still holds the one
        // lookup.
        dialog.findViewById(R.id.button10).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, rows(open(menu, "Recientes", Recientes.class).get().recyclerView).size());
        button(recientes, "Eliminar historial").performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button9).performClick();
        // Work the confirm posts to the main looper must run before the dialog and screen state
        // are checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // controller.get() is the same Recientes the dialog came from, so it must switch to the
        // empty message in place, without being reopened.
        assertEquals(View.VISIBLE, controller.get().emptyMessage.getVisibility());
        assertEquals(View.GONE, controller.get().recyclerView.getVisibility());
    }

    /**
     * Builds Menu through setup and drains the main looper so work posted while it starts has run
     * before any button is tapped.
     */
    private static Menu menu() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return menu;
    }

    /**
     * Returns the controller, not the activity, so a test can keep reaching the same screen later;
     * a click that starts another class fails the assert.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, String label, Class<T> screen) {
        button(from, label).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /**
     * Each verb is typed and searched separately; the idle lets one search finish before the next
     * text is set.
     */
    private static void lookUp(Conjugar conjugar, String... verbs) {
        for (String verb : verbs) {
            conjugar.verbSearch.setText(verb);
            button(conjugar, "Buscar").performClick();
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * The star icon acts on whatever verb Conjugar shows, so each verb is looked up right before
     * its icon is tapped.
     */
    private static void star(Conjugar conjugar, String... verbs) {
        for (String verb : verbs) {
            lookUp(conjugar, verb);
            conjugar.favoriteIcon.performClick();
        }
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains label, ignoring case; the first
     * match in tree order is used, and no match throws IndexOutOfBoundsException.
     */
    private static View button(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static List<View> rows(RecyclerView list) {
        // An exact 4000 by 4000 pixel size makes the RecyclerView bind the rows that fit; only
        // laid-out rows are children, so a longer list comes back cut short.
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
