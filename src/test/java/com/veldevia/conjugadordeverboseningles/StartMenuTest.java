/*
 * Checks the start path from the launcher through SplashScreen to Menu, its dialogs and timers,
 * and the push-message service, all under Robolectric with a controlled main looper clock. Tests
 * share static state: the servidor entries, Menu.verbList and the paused choreographer, which
 * restore undoes after each test. Timed behaviour is probed with idle, which moves the clock in
 * small steps. The asserts check state just before and just after each expected moment.
 */
package com.veldevia.conjugadordeverboseningles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.preference.PreferenceManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Undoes global changes: splash pauses the choreographer, and a test that puts Version or
     * Mantenimiento would otherwise leave it for the next test.
     */
    @After
    public void restore() {
        ShadowChoreographer.setPaused(false);
        d8.b_2.servidor.remove("Version");
        d8.b_2.servidor.remove("Mantenimiento");
    }

    /**
     * Runs in 10 ms steps, rounding up: idle(15) takes two steps and moves 20 ms, idle(1000) takes
     * 100 steps.
     */
    private static void idle(long millis) {
        for (long step = 0; step < millis; step += 10) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * A missing class becomes an AssertionError, so the test fails rather than erroring.
     */
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static SplashScreen splash(Intent intent) {
        // Paused, the choreographer runs frame callbacks as the looper clock advances, so the
        // splash animation moves only as idle drives it.
        ShadowChoreographer.setPaused(true);
        return (SplashScreen) Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    /** Launcher opens SplashScreen: visit written, intro animates, interstitial dismissal opens Menu and ends the splash. */
    @Test
    public void startWritesVisitAndOpensMenu() {
        // The device name set here must come back as the visit's Nombre field.
        Settings.Global.putString(app.getContentResolver(), Settings.Global.DEVICE_NAME, "Pixel");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = splash(launch);

        i6.f_2 ref = i6.i_2.a().b("Visitas");
        // A one-element array lets the lambda hand out its argument; idle then lets queued
        // main-looper work run before last[0] is read.
        i6.a_2[] last = new i6.a_2[1];
        new i6.m_2(ref, new n6.n0_2(ref.a, s -> last[0] = s, new s6.k_2(ref.b, ref.c))).run();
        idle(20);
        v6.m_2 visit = null;
        // Keeps the last child of the read result, which the asserts treat as the visit this
        // launch wrote.
        for (v6.m_2 child : last[0].a) visit = child;
        Map<?, ?> fields = (Map<?, ?>) visit.b;
        assertEquals(visit.a.q, fields.get("Id"));
        // Fecha must be a two-digit day and month, a four-digit year, then two-digit hour, minute
        // and second.
        assertTrue(fields.get("Fecha").toString().matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals("Pixel", fields.get("Nombre"));

        assertNotNull(splash.findViewById(R.id.imageView8).getAnimation());
        assertNotNull(splash.findViewById(R.id.textView18).getAnimation());
        assertNotNull(splash.findViewById(R.id.textView19).getAnimation());
        // By 1000 ms the logo has turned but nothing has started; by 1400 ms Menu has been started
        // and the splash is finishing, so the hand-off falls in between.
        idle(1000);
        assertTrue(splash.findViewById(R.id.imageView8).getRotation() > 0f);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        idle(400);
        assertEquals(Menu.class, classOf(shadowOf(splash).getNextStartedActivity()));
        assertTrue(splash.isFinishing());
    }

    /** Menu shows the loading dialog until the verbs arrive, then each of its buttons opens its screen. */
    @Test
    public void menuLoadsVerbsAndButtonsOpenScreens() {
        // Cleared so this Menu starts with no verbs, as the null check after create requires.
        Menu.verbList = null;
        ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(shadowOf(loading).isCancelable());
        assertNull(Menu.verbList);
        // Once started, resumed and made visible, the dialog must be gone and the list filled,
        // with no explicit idle in between.
        Menu menu = controller.start().resume().visible().get();
        assertFalse(loading.isShowing());
        List<String> verbs = new ArrayList<>();
        for (model.Verb verb : Menu.verbList) verbs.add(verb.verb);
        assertTrue(verbs.containsAll(Arrays.asList("watch", "go", "play", "study", "have", "fix", "rain", "eat")));

        ViewGroup content = menu.findViewById(android.R.id.content);
        String[] texts = {"Conjugar", "Favoritos", "Recientes", "Lista de verbos", "Ajustes"};
        Class<?>[] screens = {Conjugar.class, Favoritos.class, Recientes.class, ListadoDeVerbos.class, Ajustes.class};
        for (int i = 0; i < texts.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            content.findViewsWithText(found, texts[i], View.FIND_VIEWS_WITH_TEXT);
            Button button = null;
            // Only Buttons count, since other views can share the text; when several Buttons
            // match, the last is used.
            for (View v : found) if (v instanceof Button) button = (Button) v;
            assertTrue(button.performClick());
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i], classOf(next));
            if (i == 0) assertEquals("", next.getStringExtra("Verbo_consultado"));
        }
    }

    /** A Menu that is recreated stops receiving verb updates; the new one still gets them. */
    @Test
    public void recreatedMenuStopsListening() {
        ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class).setup();
        shadowOf(getMainLooper()).idle();
        Menu old = controller.get();
        // recreate builds a new Menu in the same controller, while old still points to the first
        // instance.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        // Both fields are cleared, so any later non-null value can only come from a callback after
        // this point.
        old.verb = controller.get().verb = null;
        model.Verb first = Menu.verbList.get(0);
        // Writes the first verb's own Count back under its id in Verbos, giving the listeners an
        // update to react to.
        i6.i_2.a().b("Verbos").a(first.id).updateChildren(Map.of("Count", first.count));
        shadowOf(getMainLooper()).idle();
        assertNull(old.verb);
        assertNotNull(controller.get().verb);
    }

    /** Remote Config: another Version shows the update dialog (store link, splash ends); Mantenimiento shows the maintenance dialog (restart). */
    @Test
    public void remoteConfigDialogs() {
        d8.b_2.servidor.put("Version", "1.4");
        SplashScreen splash = splash(new Intent(app, SplashScreen.class));
        idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // button8 is the update dialog's button: it must start a view intent whose data equals
        // that string resource, and end the splash.
        dialog.findViewById(R.id.button8).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(app.getString(0x7f100007), store.getDataString());
        assertTrue(splash.isFinishing());

        // Version is removed so the second splash meets only Mantenimiento; the missing button8
        // shows it uses a different dialog layout.
        d8.b_2.servidor.remove("Version");
        d8.b_2.servidor.put("Mantenimiento", true);
        splash = splash(new Intent(app, SplashScreen.class));
        idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(dialog.findViewById(R.id.button8));
        dialog.findViewById(R.id.button_maintenance).performClick();
        assertEquals(SplashScreen.class, classOf(shadowOf(splash).getNextStartedActivity()));
        assertTrue(splash.isFinishing());
    }

    /** No network: Offline off shows the no-connection dialog after 1 s (restart); Offline on opens Conjugar after 3 s. */
    @Test
    public void offlineBranches() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = splash(new Intent(app, SplashScreen.class));
        idle(900);
        assertNull(ShadowDialog.getLatestDialog());
        // 900 ms plus 100 ms: the dialog must appear at the 1000 ms mark and not before.
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_retry).performClick();
        assertEquals(SplashScreen.class, classOf(shadowOf(splash).getNextStartedActivity()));
        assertTrue(splash.isFinishing());

        // commit writes synchronously, so the next splash reads Offline as true when it starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("Offline", true).commit();
        splash = splash(new Intent(app, SplashScreen.class));
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Conjugar.class, classOf(next));
        assertEquals("", next.getStringExtra("Verbo_consultado"));
        // The latest dialog is still the one from the first case, so Offline on shows no new
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /** Menu rechecks maintenance every 60 s; once it is on, Menu opens SplashScreen and finishes. */
    @Test
    public void menuMaintenanceRecheck() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertFalse(menu.isFinishing());
        // Maintenance is switched on only after Menu has started, so only a later recheck can see
        // it.
        d8.b_2.servidor.put("Mantenimiento", true);
        // At 59 s Menu is still running; the 60th second brings the SplashScreen start.
        idle(59000);
        assertFalse(menu.isFinishing());
        idle(1000);
        assertEquals(SplashScreen.class, classOf(shadowOf(menu).getNextStartedActivity()));
        assertTrue(menu.isFinishing());
    }

    /** The manifest's push-message service resolves and starts. */
    @Test
    public void notificationServiceStarts() throws Exception {
        // Resolved by the messaging-event action within this app's package, so the manifest
        // decides which class runs; no match would throw on serviceInfo.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().startCommand(0, 1).get();
        assertTrue(service instanceof ServicioDeNotificacion);
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
