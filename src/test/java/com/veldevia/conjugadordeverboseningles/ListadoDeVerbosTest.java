/*
 * Checks the verb list screen reached from Menu: its ViewPager's tab strip, the rows of both pages
 * against the static Menu.verbList, row taps into Conjugar and the speak button. Each page's list
 * is read from the fragment that sectionsPagerAdapter.getItem returns, which the test treats as
 * the live fragment because it asserts its lifecycle state. conjugarOpenedBy consumes one started
 * intent per call, pairing it with the tap made just before.
 */
package com.veldevia.conjugadordeverboseningles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTabStrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import model.Verb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ListadoDeVerbosTest {

    /** Menu's verbos button opens two titled tabs listing every verb with its Spanish and its forms; a row of either page opens Conjugar on it, also after coming back from Conjugar. */
    @Test
    public void listadoShowsBothPagesAndRowsOpenConjugar() {
        ListadoDeVerbos screen = open();
        List<String> titles = screen.sectionsPagerAdapter.titles;
        // The strip shows previous, current and next titles; page 0 has no previous page, so its
        // first text is empty, and on page 1 the last one is.
        assertEquals(Arrays.asList("", titles.get(0), titles.get(1)), tabTexts(screen));
        List<View> meanings = rows(screen, 0);
        List<View> forms = rows(screen, 1);
        // The loop below walks a fixed eight rows, so the list and both pages must all hold eight.
        assertEquals(8, Menu.verbList.size());
        assertEquals(8, meanings.size());
        assertEquals(8, forms.size());
        for (int i = 0; i < 8; i++) {
            Verb verb = Menu.verbList.get(i);
            assertEquals(verb.verb, text(meanings.get(i), R.id.text_list_verb_infinitive));
            assertEquals(verb.spanish, text(meanings.get(i), R.id.text_list_verb_translation));
            assertEquals(verb.verb, text(forms.get(i), R.id.text_list_verb_infinitive));
            // A forms row joins infinitive, past, participle, gerund and Spanish with
            // space-bar-space, in that order.
            assertEquals(String.join(" | ", verb.verb, verb.past, verb.participle, verb.gerund, verb.spanish),
                    text(forms.get(i), R.id.txtSpeakingVerbTrans));
        }
        String second = Menu.verbList.get(1).verb, last = Menu.verbList.get(7).verb;
        meanings.get(1).performClick();
        assertEquals(second, conjugarOpenedBy(screen));
        // Jumps without smooth scrolling; the idle lets the pager update its strip and fragment
        // states before they are read.
        screen.viewPager.setCurrentItem(1, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(titles.get(0), titles.get(1), ""), tabTexts(screen));
        // Only the page on screen may have its fragment resumed; the other page's fragment must
        // not be.
        assertTrue(screen.sectionsPagerAdapter.getItem(1).isResumed());
        assertFalse(screen.sectionsPagerAdapter.getItem(0).isResumed());
        forms.get(7).performClick();
        assertEquals(last, conjugarOpenedBy(screen));
        screen.viewPager.setCurrentItem(0, false);
        shadowOf(getMainLooper()).idle();
        // After going back to page 0 and tearing down each Conjugar, the first page's rows must
        // still open Conjugar.
        meanings.get(1).performClick();
        assertEquals(second, conjugarOpenedBy(screen));
    }

    /** A row's speak button speaks its verb through the US English TextToSpeech. */
    @Test
    public void speakButtonSpeaksTheVerb() {
        // US English is registered with the shadow first so it counts as available whenever the
        // screen requests it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ListadoDeVerbos screen = open();
        TextToSpeech tts = screen.speakingAdapter.tts;
        // The init callback is fired by hand with SUCCESS, so the adapter's ready path has run
        // before the button is tapped.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        rows(screen, 1).get(2).findViewById(R.id.btnSpeakingListen).performClick();
        assertEquals(Menu.verbList.get(2).verb, shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
    }

    private static ListadoDeVerbos open() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        menu.getWindow().getDecorView().findViewsWithText(found, "Lista de verbos", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ListadoDeVerbos.class.getName(), intent.getComponent().getClassName());
        ListadoDeVerbos screen = Robolectric.buildActivity(ListadoDeVerbos.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    /**
     * Reads the title of a Conjugar built from the next started intent, then pauses, stops and
     * destroys it so no Conjugar stays alive into the next tap.
     */
    private static String conjugarOpenedBy(ListadoDeVerbos screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Conjugar.class.getName(), intent.getComponent().getClassName());
        ActivityController<Conjugar> conjugar = Robolectric.buildActivity(Conjugar.class, intent).setup();
        String shown = conjugar.get().verbTitle.getText().toString();
        conjugar.pause().stop().destroy();
        return shown;
    }

    /**
     * Collects the texts of every child of each PagerTabStrip in child order; a strip child that
     * is not a TextView would throw.
     */
    private static List<String> tabTexts(ListadoDeVerbos screen) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < screen.viewPager.getChildCount(); i++) {
            if (!(screen.viewPager.getChildAt(i) instanceof PagerTabStrip)) continue;
            ViewGroup strip = (ViewGroup) screen.viewPager.getChildAt(i);
            for (int j = 0; j < strip.getChildCount(); j++) texts.add(((TextView) strip.getChildAt(j)).getText().toString());
        }
        return texts;
    }

    private static List<View> rows(ListadoDeVerbos screen, int page) {
        // The fragment's root view must itself be the RecyclerView, or the cast fails.
        RecyclerView list = (RecyclerView) screen.sectionsPagerAdapter.getItem(page).getView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
