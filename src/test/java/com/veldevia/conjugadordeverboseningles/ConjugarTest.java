/*
 * Exercises the conjugation screen end to end under Robolectric, reaching it through Menu and then
 * typing into its search field, pressing its buttons and calling its listeners. Results are
 * checked on the screen's public views, on toasts and dialogs, on the local Favoritos and
 * Recientes tables opened through AdminSQLiteOpenHelper, and on the Verbos, Solicitudes and
 * Reportes data read back through read. The tests rely on eight seed verbs, with ids such as v01
 * for watch and v06 for fix. Every helper idles the main looper so posted work has finished before
 * assertions run.
 */
package com.veldevia.conjugadordeverboseningles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConjugarTest {

    /**
     * Two digits, two digits and four digits separated by slashes, then three two-digit fields
     * separated by colons; newest requires every Fecha to match this.
     */
    private static final String DATE = "\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Kept from open so recreateRestoresVerbWithoutCounting can recreate the same activity.
     */
    private ActivityController<Conjugar> controller;

    /** WATCH + Buscar: watch in all 12 tables, counted, one recent row. */
    @Test
    public void searchShowsConjugationCountsAndLogs() {
        Conjugar c = open();
        // Reading the count first makes the check relative, so it holds whatever count the data
        // starts with.
        int before = count("v01");
        search(c, "WATCH");
        assertEquals("watch|mirar|to watch|watched|watched|watching|watches",
                text(c.verbTitle, c.spanishTitle, c.infinitiveTitle, c.pastText, c.participleText, c.gerundText, c.thirdPersonText));
        String[] he = {"watches", "has been watching", "has watched", "is watching", "watched", "had been watching", "had watched",
                "was watching", "doesn't watch", "didn't watch", "hasn't watched", "hadn't watched"};
        // For each of the 12 tables and 6 person rows, row 2 must read in full as he/she/it plus
        // the form. Every other row ends with the bare verb in table 0 and with the last word of
        // he[t] elsewhere; for t=1, has been watching becomes watching because the greedy .*
        // removes everything up to the last space.
        for (int t = 0; t < 12; t++) for (int r = 0; r < 6; r++) {
            String s = text(row(c, t, r)).replace('|', ' ');
            assertTrue(s, r == 2 ? s.equals("he/she/it " + he[t]) : s.endsWith(" " + (t == 0 ? "watch" : he[t].replaceAll(".* ", ""))));
        }
        assertTables(c, false);
        assertTrue(c.actionButton.isEnabled() && c.tensesSection.getVisibility() == View.VISIBLE);
        assertEquals(before + 1, count("v01"));
        assertEquals(1, rows("Recientes", "Verb", "watch"));
    }

    /** Third person of each seed verb; rain keeps only he/she/it rows until the next verb. */
    @Test
    public void thirdPersonRulesAndRain() {
        Conjugar c = open();
        // Pairs of verb and expected third person, read two at a time; rain comes last so its
        // tables are still shown when assertTables runs.
        String[] cases = "go goes play plays study studies have has fix fixes eat eats rain rains".split(" ");
        for (int i = 0; i < cases.length; i += 2) {
            search(c, cases[i]);
            assertEquals(cases[i + 1], text(c.thirdPersonText));
        }
        assertTables(c, true);
        // Searching another verb brings back all six rows and the normal warning.
        search(c, "go");
        assertTables(c, false);
    }

    /** Empty text: message and keyboard, nothing written; unknown verb: toast and a request as typed. */
    @Test
    public void emptyAndUnknownSearch() {
        Conjugar c = open();
        int requests = size("Solicitudes");
        search(c, "");
        assertEquals(app.getString(R.string.escribe_un_verbo_valido), ShadowToast.getTextOfLatestToast());
        assertTrue(c.verbSearch.hasFocus() && keyboard() && c.contentSection.getVisibility() == View.GONE);
        assertEquals(requests, size("Solicitudes"));
        search(c, "Zzzz");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Verbo no encontrado"));
        assertEquals(requests + 1, size("Solicitudes"));
        // The request keeps the text exactly as typed, Zzzz, without lower-casing it.
        assertEquals("Zzzz", newest("Solicitudes", "Verb"));
        assertEquals(0, rows("Recientes", "Verb", "Zzzz"));
    }

    /** Autocomplete and trends in Count order, a picked entry counted. */
    @Test
    public void autocompleteAndTrendsInCountOrder() {
        Conjugar c = open();
        Map<Object, Map<String, Object>> byVerb = new TreeMap<>();
        // Keyed by verb text, so each autocomplete item can be looked up to find its Verbos entry.
        for (Map<String, Object> v : read("Verbos").values()) byVerb.put(v.get("Verb"), v);
        ListAdapter list = c.verbSearch.getAdapter();
        assertTrue(c.verbSearch.getThreshold() == 1 && c.verbSearch.getHint().toString().endsWith("(8 verbos)"));
        assertEquals(8, list.getCount());
        int last = Integer.MAX_VALUE, play = -1;
        for (int i = 0; i < 8; i++) {
            Map<String, Object> v = byVerb.get(list.getItem(i));
            int n = ((Number) v.get("Count")).intValue();
            // Counts must not increase down the list; last starts at Integer.MAX_VALUE so the
            // first item always passes.
            assertTrue(n <= last);
            last = n;
            if (v.get("Verb").equals("play")) play = i;
            // The first five entries are also compared with trendsSection children 1 to 5, each
            // flattened to verb|spanish|count.
            if (i < 5) assertEquals(v.get("Verb") + "|" + v.get("Spanish") + "|" + n, text(c.trendsSection.getChildAt(i + 1)));
        }
        int before = count("v03");
        // Called directly with play's index as both position and id, and with null for the parent
        // and the view.
        c.verbSearch.getOnItemClickListener().onItemClick(null, null, play, play);
        idle();
        assertEquals("play", text(c.verbTitle));
        assertEquals(before + 1, count("v03"));
    }

    /** The star adds the verb to Favoritos (still set when it comes back); a second tap removes it. */
    @Test
    public void favouriteStarTogglesRow() {
        Conjugar c = open();
        search(c, "fix");
        c.favoriteIcon.performClick();
        assertEquals("fix agregado a favoritos ✔️|" + R.drawable.star_verb, ShadowToast.getTextOfLatestToast() + "|" + star(c));
        assertEquals(1, rows("Favoritos", "Id", "v06"));
        search(c, "go");
        // A different verb shows the empty star, and returning to fix shows the filled star again
        // because its Favoritos row is still stored.
        assertEquals(R.drawable.star_no_verb, star(c));
        search(c, "fix");
        assertEquals(R.drawable.star_verb, star(c));
        c.favoriteIcon.performClick();
        assertEquals("fix quitado de favoritos ❌|" + R.drawable.star_no_verb, ShadowToast.getTextOfLatestToast() + "|" + star(c));
        assertEquals(0, rows("Favoritos", "Id", "v06"));
    }

    /** Report dialog: quotes the verb, send writes Reportes and closes both dialogs, a failed send is shown, close only closes. */
    @Test
    public void reportDialogSendsAndCloses() {
        Conjugar c = open();
        search(c, "go");
        int reports = size("Reportes");
        c.actionButton.performClick();
        assertEquals("El verbo: \"go\" sera reportado", text(c.dialog.findViewById(R.id.txt_report)));
        ((TextView) c.dialog.findViewById(R.id.text_razon)).setText("Falta forma");
        assertClosed(c, R.id.dismiss_btn, true);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Reporte enviado"));
        assertEquals("go|Falta forma", newest("Reportes", "Verb") + "|" + newest("Reportes", "Motivo"));
        c.actionButton.performClick();
        // The failure is driven through a new handler rather than a real send, so no Reportes row
        // is added; the final count is one higher only because of the first send.
        assertFailedSendShown(c, d -> new MultiTaskHandler(c, d), "No se pudo enviar el reporte");
        assertClosed(c, R.id.btn_ok, false);
        assertEquals(reports + 1, size("Reportes"));
    }

    /** Request dialog: empty field warns, a failed send is shown, a verb is written to Solicitudes, close only closes. */
    @Test
    public void requestDialogValidatesSendsAndCloses() {
        Conjugar c = open();
        int requests = size("Solicitudes");
        button(c, "Solicitar verbo").performClick();
        TextView field = c.dialog.findViewById(R.id.verb_field);
        c.dialog.findViewById(R.id.cancel_btn_2).performClick();
        assertEquals(app.getString(0x7f10008c), ShadowToast.getTextOfLatestToast());
        assertTrue(field.isFocused() && keyboard() && c.dialog.isShowing());
        assertFailedSendShown(c, d -> new TaskCallbackHandler(c, d), "No se pudo enviar la solicitud");
        field.setText("sing");
        assertClosed(c, R.id.cancel_btn_2, true);
        assertEquals(app.getString(0x7f100102), ShadowToast.getTextOfLatestToast());
        assertEquals("sing", newest("Solicitudes", "Verb"));
        button(c, "Solicitar verbo").performClick();
        assertClosed(c, R.id.btn_ok_2, false);
        assertEquals(requests + 1, size("Solicitudes"));
    }

    /** Rotation shows the verb again without counting or logging it. */
    @Test
    public void recreateRestoresVerbWithoutCounting() {
        // The count is read after the search, so only a count made during recreation could change
        // it.
        search(open(), "study");
        int before = count("v04");
        controller.recreate();
        idle();
        Conjugar c = controller.get();
        assertEquals("study|studies|0", text(c.verbTitle, c.thirdPersonText) + "|" + c.contentSection.getVisibility());
        assertEquals(before, count("v04"));
        assertEquals(1, rows("Recientes", "Verb", "study"));
    }

    /** Mantenimiento on at the 60 s recheck opens SplashScreen and finishes Conjugar. */
    @Test
    public void maintenanceOnRecheckOpensSplash() {
        Conjugar c = open();
        // The key is removed in finally so that later tests do not inherit it, even when an
        // assertion fails.
        d8.b_2.servidor.put("Mantenimiento", true);
        try {
            // At 59 s Conjugar must still be running; 2 s more passes the 60 s recheck, which
            // finishes it and starts SplashScreen.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59));
            assertFalse(c.isFinishing());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(c.isFinishing());
            assertEquals(SplashScreen.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        } finally {
            d8.b_2.servidor.remove("Mantenimiento");
        }
    }

    private Conjugar open() {
        // Conjugar is built from the intent that Menu's Conjugar button started, so it receives
        // the extras Menu supplies.
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        idle();
        button(menu, "Conjugar").performClick();
        controller = Robolectric.buildActivity(Conjugar.class, shadowOf(menu).getNextStartedActivity()).setup();
        idle();
        return controller.get();
    }

    private static void search(Conjugar c, String verb) {
        c.verbSearch.setText(verb);
        button(c, "Buscar").performClick();
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static View button(Activity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Only a Button counts, because the same text may appear in other views; if no Button
        // matches, the test fails with the label as its message.
        for (View v : found) if (v instanceof Button) return v;
        throw new AssertionError(label);
    }

    private static String text(View... views) {
        String s = "";
        for (View v : views) {
            // Leaf views must be TextViews, and groups are flattened depth first. Each piece is
            // prefixed with a bar and the first bar is cut off, so two views give a|b, while no
            // views at all would throw.
            if (!(v instanceof ViewGroup)) s += "|" + ((TextView) v).getText();
            else for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += "|" + text(((ViewGroup) v).getChildAt(i));
        }
        return s.substring(1);
    }

    private static View row(Conjugar c, int table, int row) {
        // The six person rows start at child 2, so row -1 reaches child 1, which assertTables
        // reads as the warning line.
        return ((ViewGroup) c.tensesSection.getChildAt(table)).getChildAt(row + 2);
    }

    private void assertTables(Conjugar c, boolean rain) {
        for (int t = 0; t < 12; t++) {
            // With rain, the warning is the third-person one and only row 2 (he/she/it) stays
            // visible; otherwise all six rows show.
            assertEquals(app.getString(rain ? R.string.warning_in_third_person : R.string.warning), text(row(c, t, -1)));
            for (int r = 0; r < 6; r++) assertEquals(!rain || r == 2, row(c, t, r).getVisibility() == View.VISIBLE);
        }
    }

    private static void assertClosed(Conjugar c, int button, boolean sends) {
        // A send shows a new loading dialog, so a change in the latest dialog means the click
        // started a send.
        Dialog before = ShadowDialog.getLatestDialog();
        c.dialog.findViewById(button).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        idle();
        assertEquals(sends, loading != before);
        assertFalse(c.dialog.isShowing() || loading.isShowing());
    }

    /** A failed write closes only the sending dialog and says so; the form stays open to send again. */
    private static void assertFailedSendShown(Conjugar c, Function<Dialog, d4.d_2> handler, String message) {
        // The handler gets a new, showing dialog, and j then receives what d4.l_2.c builds from a
        // direct executor and a callable that throws IOException.
        Dialog sending = new Dialog(c);
        sending.show();
        handler.apply(sending).j(d4.l_2.c(Runnable::run, () -> { throw new IOException(); }));
        assertEquals(message + "|false|true", ShadowToast.getTextOfLatestToast() + "|" + sending.isShowing() + "|" + c.dialog.isShowing());
    }

    private boolean keyboard() {
        return shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    private static int star(Conjugar c) {
        // Compares icons by the drawable resource the icon was created from, read through
        // Robolectric's shadow.
        return shadowOf(c.favoriteIcon.getDrawable()).getCreatedFromResId();
    }

    private int rows(String table, String column, String value) {
        // The database is opened under the table's own name. Only rows whose Fecha fits the LIKE
        // pattern, where each _ matches exactly one character, are counted, so a row with a
        // differently shaped date is left out.
        return (int) DatabaseUtils.queryNumEntries(new AdminSQLiteOpenHelper(app, table, null, 1).getReadableDatabase(), table,
                column + " = ? and Fecha like '__/__/____ __:__:__'", new String[]{value});
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Map<String, Object>> read(String path) {
        // The one-element array lets the lambda replace the result; it starts as an empty map, so
        // a path with no data reads as empty.
        Object[] last = {new TreeMap<>()};
        i6.f_2 ref = i6.i_2.a().b(path);
        // Each callback value s.b() replaces last[0] unless it is null, so the newest non-null
        // value is kept.
        new i6.m_2(ref, new n6.n0_2(ref.a, s -> last[0] = s.b() == null ? last[0] : s.b(), new s6.k_2(ref.b, ref.c))).run();
        idle();
        return (TreeMap<String, Map<String, Object>>) last[0];
    }

    private static int count(String id) {
        // Throws NullPointerException if no Verbos entry has this id.
        return ((Number) read("Verbos").get(id).get("Count")).intValue();
    }

    private static int size(String path) {
        return read(path).size();
    }

    private static Object newest(String path, String field) {
        // The last entry is the one with the greatest key in the map's natural string order.
        Map.Entry<String, Map<String, Object>> e = read(path).lastEntry();
        // Each record must repeat its key in Id and carry a Fecha in DATE form.
        assertEquals(e.getKey(), e.getValue().get("Id"));
        assertTrue(((String) e.getValue().get("Fecha")).matches(DATE));
        return e.getValue().get(field);
    }
}
