/*
 * Drives the settings screen under Robolectric: it opens Ajustes either directly or from Menu,
 * taps preference rows by key, and checks the stored preferences, the fragment's switch fields,
 * the intents started and the dialogs shown. The helpers idle the main looper after each step, so
 * posted work and listeners have run before anything is asserted.
 */
package com.veldevia.conjugadordeverboseningles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AjustesTest {

    /**
     * These are the application's default shared preferences, the same file the preference screen
     * writes, so each tap's stored value can be read here.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static View byText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match; if no view shows the text, this throws IndexOutOfBoundsException.
        return found.get(0);
    }

    private static Ajustes open(Intent intent) {
        // setup runs create, start and resume; the idle that follows lets the fragment transaction
        // committed in onCreate complete.
        Ajustes a = Robolectric.buildActivity(Ajustes.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static Ajustes.SettingsFragment fragment(Ajustes a) {
        // This is the fragment Ajustes.onCreate placed in android.R.id.content; it is found only
        // after open has idled.
        return (Ajustes.SettingsFragment) a.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void tap(Ajustes a, String key) {
        ListView list = a.findViewById(android.R.id.list);
        // The click goes through the list view so the preference's own click handling and its
        // listener run as they would for a user.
        for (int i = 0; i < list.getCount(); i++) {
            if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    private static Intent link(Ajustes a, String key, String url) {
        tap(a, key);
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // activity started, or null if none was started.
        Intent intent = shadowOf(a).getNextStartedActivity();
        // A null url skips the ACTION_VIEW checks for rows whose intent the caller inspects
        // itself.
        if (url != null) {
            assertEquals(key, Intent.ACTION_VIEW, intent.getAction());
            assertEquals(key, url, intent.getDataString());
        }
        return intent;
    }

    /** Menu's ajustes opens the switches (defaults on, on, off); tapping Tendencias and Tiempos off persists and Conjugar hides trends and tenses. */
    @Test
    public void switchesFromMenuReachConjugar() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        shadowOf(getMainLooper()).idle();
        byText(menu, "Ajustes").performClick();
        Ajustes a = open(shadowOf(menu).getNextStartedActivity());
        Ajustes.SettingsFragment f = fragment(a);
        assertTrue(f.dependentSwitch.isChecked());
        assertTrue(((androidx.preference.TwoStatePreference) f.findPreference("Tiempos")).isChecked());
        assertFalse(f.controlSwitch.isChecked());
        // Each tap flips its switch, so these two taps store false for both keys.
        tap(a, "Tendencias");
        tap(a, "Tiempos");
        assertFalse(prefs.getBoolean("Tendencias", true));
        assertFalse(prefs.getBoolean("Tiempos", true));
        assertFalse(f.dependentSwitch.isChecked());

        // Conjugar is built directly with an empty Verbo_consultado extra and reads the stored
        // Tendencias value of false.
        Conjugar c = Robolectric.buildActivity(Conjugar.class, new Intent().putExtra("Verbo_consultado", "")).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, c.findViewById(R.id.trends_section).getVisibility());
        ((TextView) c.findViewById(R.id.verb_search)).setText("watch");
        byText(c, "Buscar").performClick();
        shadowOf(getMainLooper()).idle();
        // The tense section is checked after looking up watch, with Tiempos stored as false.
        assertEquals(View.GONE, c.findViewById(R.id.tenses_section).getVisibility());
    }

    /** Offline on unchecks and disables Tendencias (a tap then does nothing); Offline off enables it again. */
    @Test
    public void offlineControlsTendencias() {
        Ajustes a = open(null);
        Ajustes.SettingsFragment f = fragment(a);
        // Offline starts off, so this first tap turns it on, which also clears Tendencias.
        tap(a, "Offline");
        assertTrue(prefs.getBoolean("Offline", false));
        assertFalse(prefs.getBoolean("Tendencias", true));
        assertFalse(f.dependentSwitch.isChecked());
        assertFalse(f.dependentSwitch.isEnabled());
        // A disabled preference ignores the click, so Tendencias stays false.
        tap(a, "Tendencias");
        assertFalse(prefs.getBoolean("Tendencias", true));
        tap(a, "Offline");
        assertFalse(prefs.getBoolean("Offline", true));
        assertTrue(f.dependentSwitch.isEnabled());
        tap(a, "Tendencias");
        assertTrue(prefs.getBoolean("Tendencias", false));
    }

    /** The link rows open their URLs; Sugerencias an e-mail, Calificar the store, Compartir a share chooser, Github its page. */
    @Test
    public void linksAndIntents() {
        Ajustes a = open(null);
        // Each link call consumes the activity its own tap started, which keeps each check paired
        // with its row.
        link(a, "Enlace1", a.getString(R.string.url_pref_1));
        link(a, "Enlace2", a.getString(R.string.url_pref_2));
        link(a, "Enlace4", a.getString(R.string.url_pref_4));
        link(a, "Enlace5", a.getString(R.string.url_pref_5));
        link(a, "Calificar", a.getString(R.string.Google_Play));
        link(a, "Github", a.getString(R.string.Github));

        Intent mail = link(a, "Sugerencias", null);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(a.getString(R.string.suggestions), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent chooser = link(a, "Compartir", null);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(a.getString(R.string.shareVia), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser carries the actual ACTION_SEND intent as EXTRA_INTENT; its text is the
        // sendWebPage string followed directly by the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(a.getString(R.string.sendWebPage) + a.getString(R.string.Google_Play), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Acerca's dialog closes by its button; Disable unchecks itself and opens its dialog: cancel closes, send closes and opens the link. */
    @Test
    public void aboutAndDisableDialogs() {
        Ajustes a = open(null);
        tap(a, "Acerca");
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.findViewById(R.id.button_about).performClick();
        assertFalse(about.isShowing());

        tap(a, "Disable");
        Dialog disable = ShadowDialog.getLatestDialog();
        // assertNotSame shows that the tap built a new dialog rather than showing the about dialog
        // again.
        assertNotSame(about, disable);
        assertTrue(disable.isShowing());
        // Disable starts unchecked; after the tap it is stored as false and the switch is
        // unchecked.
        assertFalse(prefs.getBoolean("Disable", true));
        assertFalse(fragment(a).disableSwitch.isChecked());
        disable.findViewById(R.id.button6).performClick();
        assertFalse(disable.isShowing());
        // Cancel starts no activity, which keeps the later getNextStartedActivity read tied to the
        // send button.
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        tap(a, "Disable");
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(disable, again);
        again.findViewById(R.id.button7).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(again.isShowing());
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(a.getString(R.string.url_disable_account), intent.getDataString());

        // commit writes synchronously, so the new Ajustes reads Disable as true.
        prefs.edit().putBoolean("Disable", true).commit();
        Ajustes b = open(null);
        tap(b, "Disable");
        // The latest dialog is still the earlier one: tapping Disable while it is checked only
        // clears it and opens no dialog.
        assertSame(again, ShadowDialog.getLatestDialog());
        assertFalse(prefs.getBoolean("Disable", true));
    }
}
