/*
 * Shows the conjugation of one English verb at a time, looked up by name in the verb list that
 * Menu holds, and records lookup counts, recent lookups and favorites along the way. onCreate
 * binds every view and sorts that shared list by count to fill the autocomplete and the five trend
 * rows. It may also show a verb passed in the intent, and onDestroy sorts the list back by name.
 * showVerb is the hub: it fills each cell from the matching Verb, raises its count, logs a recent
 * row and reads favorite state, or writes a request entry when nothing matches. fav and
 * reportarError act on the verb showVerb last displayed, and saved state restores that verb
 * without counting it again.
 */
package com.veldevia.conjugadordeverboseningles;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import model.Verb;

/**
 * All views and lookup state live in public fields set in onCreate or showVerb. A lookup
 * overwrites them in place, and nothing resets them between lookups.
 */
@SuppressWarnings("ALL")
public class Conjugar extends FragmentActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * The typed text that buscar reads; onCreate gives it an autocomplete adapter over every verb
     * name.
     */
    public AutoCompleteTextView verbSearch;
    /**
     * Five trend slots of each kind, filled from entries 0 to 4 of the count-sorted list only when
     * showTrends is true.
     */
    public TextView trendVerb1, trendVerb2, trendVerb3, trendVerb4, trendVerb5, trendSpanish1, trendSpanish2, trendSpanish3, trendSpanish4, trendSpanish5, trendCount1, trendCount2, trendCount3, trendCount4, trendCount5;
    /**
     * Header views for the shown verb. verbTitle's text is what onSaveInstanceState keeps and what
     * reportarError quotes, so it doubles as the record of the displayed verb.
     */
    public TextView verbTitle, spanishTitle, infinitiveTitle, pastText, thirdPersonText, participleText, gerundText;
    /**
     * The first tense has five cells rather than six, because its remaining slot is
     * thirdPersonText, which showVerb fills from the spelling rules instead of the plain verb.
     */
    public TextView tense1Cell1, tense1Cell2, tense1Cell3, tense1Cell4, tense1Cell5;
    /**
     * Tenses 2 to 12 have six cells each; showVerb decides per tense whether they show the base
     * form, gerund, participle or past.
     */
    public TextView tense2Cell1, tense2Cell2, tense2Cell3, tense2Cell4, tense2Cell5, tense2Cell6;
    public TextView tense3Cell1, tense3Cell2, tense3Cell3, tense3Cell4, tense3Cell5, tense3Cell6;
    public TextView tense4Cell1, tense4Cell2, tense4Cell3, tense4Cell4, tense4Cell5, tense4Cell6;
    public TextView tense5Cell1, tense5Cell2, tense5Cell3, tense5Cell4, tense5Cell5, tense5Cell6;
    public TextView tense6Cell1, tense6Cell2, tense6Cell3, tense6Cell4, tense6Cell5, tense6Cell6;
    public TextView tense7Cell1, tense7Cell2, tense7Cell3, tense7Cell4, tense7Cell5, tense7Cell6;
    public TextView tense8Cell1, tense8Cell2, tense8Cell3, tense8Cell4, tense8Cell5, tense8Cell6;
    public TextView tense9Cell1, tense9Cell2, tense9Cell3, tense9Cell4, tense9Cell5, tense9Cell6;
    public TextView tense10Cell1, tense10Cell2, tense10Cell3, tense10Cell4, tense10Cell5, tense10Cell6;
    public TextView tense11Cell1, tense11Cell2, tense11Cell3, tense11Cell4, tense11Cell5, tense11Cell6;
    public TextView tense12Cell1, tense12Cell2, tense12Cell3, tense12Cell4, tense12Cell5, tense12Cell6;
    public ImageView favoriteIcon;
    /**
     * The same list object as Menu.verbList, not a copy, so sorting it here reorders it for Menu
     * too, and count changes made in showVerb are seen there as well.
     */
    public ArrayList<Verb> verbList;
    public Dialog dialog;
    public SharedPreferences preferences;
    /**
     * Each of the three refs is set once in onCreate from a fixed name; requestsRef and verbsRef
     * are written by showVerb.
     */
    public i6.f_2 requestsRef;
    public i6.f_2 reportsRef;
    public i6.f_2 verbsRef;
    /**
     * Id of the verb showVerb last found, but replaced by a fresh request key when a lookup fails.
     */
    public String currentVerbId;
    public String currentVerb;
    /**
     * Set only when a verb is found, so fav keeps targeting the last found verb even after a
     * failed lookup.
     */
    public String favoriteId;
    /**
     * Null until showVerb first finds a verb; fav unboxes it, so it needs a found verb first.
     */
    public Boolean isFavorite;
    /**
     * Both flags are read once in onCreate, so a changed preference shows only when the screen is
     * created again.
     */
    public Boolean showTenses;
    public Boolean showTrends;
    public d8.b_2 remoteConfig;
    public AlertDialog.Builder dialogBuilder;
    public Button actionButton;
    public LinearLayout trendsSection;
    public LinearLayout tensesSection;
    public LinearLayout contentSection;
    /**
     * Twelve notice texts, switched by showVerb between the normal warning and the
     * third-person-only warning.
     */
    public TextView notice1, notice2, notice3, notice4, notice5, notice6, notice7, notice8, notice9, notice10, notice11, notice12;
    /**
     * Sixty rows, five per tense group with ids ending 2 to 6, that setLayoutsVisibility shows or
     * hides together.
     */
    public LinearLayout row1, row2, row3, row4, row5, row6, row7, row8, row9, row10, row11, row12, row13, row14, row15, row16, row17, row18, row19, row20, row21, row22, row23, row24, row25, row26, row27, row28, row29, row30, row31, row32, row33, row34, row35, row36, row37, row38, row39, row40, row41, row42, row43, row44, row45, row46, row47, row48, row49, row50, row51, row52, row53, row54, row55, row56, row57, row58, row59, row60;
    public AdView adView;

    /**
     * Click handler for the search button: an empty field gets a Snackbar, focus and the soft
     * keyboard, and any other text goes to showVerb as a counted lookup.
     */
    public void buscar(View view) {
        String verbo = verbSearch.getText().toString();
        if (verbo.isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.escribe_un_verbo_valido), Snackbar.LENGTH_LONG).show();
            verbSearch.requestFocus();
            if (verbSearch != null) {
                // Opening the keyboard lets the user type straight into the field that was just
                // refocused.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(verbSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            // The text is passed as typed; showVerb matches it without regard to case and swaps in
            // the stored spelling.
            showVerb(verbo, true);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xml_layout_conjugar);
        // Both preferences default to true, so a fresh install shows trends and tenses.
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        showTrends = preferences.getBoolean("Tendencias", true);
        showTenses = preferences.getBoolean("Tiempos", true);

        verbSearch = findViewById(R.id.verb_search);
        //trends
        trendVerb1 = findViewById(R.id.trend_verb_1);
        trendVerb2 = findViewById(R.id.trend_verb_2);
        trendVerb3 = findViewById(R.id.trend_verb_3);
        trendVerb4 = findViewById(R.id.trend_verb_4);
        trendVerb5 = findViewById(R.id.trend_verb_5);
        trendSpanish1 = findViewById(R.id.trend_spanish_1);
        trendSpanish2 = findViewById(R.id.trend_spanish_2);
        trendSpanish3 = findViewById(R.id.trend_spanish_3);
        trendSpanish4 = findViewById(R.id.trend_spanish_4);
        trendSpanish5 = findViewById(R.id.trend_spanish_5);
        trendCount1 = findViewById(R.id.trend_count_1);
        trendCount2 = findViewById(R.id.trend_count_2);
        trendCount3 = findViewById(R.id.trend_count_3);
        trendCount4 = findViewById(R.id.trend_count_4);
        trendCount5 = findViewById(R.id.trend_count_5);
        //main verb text views
        verbTitle = findViewById(R.id.verb_title);
        spanishTitle = findViewById(R.id.spanish_title);
        infinitiveTitle = findViewById(R.id.infinitive_title);
        pastText = findViewById(R.id.past_text);
        participleText = findViewById(R.id.participle_text);
        gerundText = findViewById(R.id.gerund_text);

        //main section
        tense1Cell1 = findViewById(R.id.present_simple_1);
        tense1Cell2 = findViewById(R.id.present_simple_2);
        tense1Cell3 = findViewById(R.id.present_simple_3);
        tense1Cell4 = findViewById(R.id.present_simple_4);
        tense1Cell5 = findViewById(R.id.present_simple_5);
        // Bound with the first tense, whose five cells leave this view as the third-person slot.
        thirdPersonText = findViewById(R.id.text_gv_third_person);

        tense2Cell1 = findViewById(R.id.present_perfect_1);
        tense2Cell2 = findViewById(R.id.present_perfect_2);
        tense2Cell3 = findViewById(R.id.present_perfect_3);
        tense2Cell4 = findViewById(R.id.present_perfect_4);
        tense2Cell5 = findViewById(R.id.present_perfect_5);
        tense2Cell6 = findViewById(R.id.present_perfect_6);

        tense3Cell1 = findViewById(R.id.present_perfect_continuous_1);
        tense3Cell2 = findViewById(R.id.present_perfect_continuous_2);
        tense3Cell3 = findViewById(R.id.present_perfect_continuous_3);
        tense3Cell4 = findViewById(R.id.present_perfect_continuous_4);
        tense3Cell5 = findViewById(R.id.present_perfect_continuous_5);
        tense3Cell6 = findViewById(R.id.present_perfect_continuous_6);

        tense4Cell1 = findViewById(R.id.present_continuous_1);
        tense4Cell2 = findViewById(R.id.present_continuous_2);
        tense4Cell3 = findViewById(R.id.present_continuous_3);
        tense4Cell4 = findViewById(R.id.present_continuous_4);
        tense4Cell5 = findViewById(R.id.present_continuous_5);
        tense4Cell6 = findViewById(R.id.present_continuous_6);

        tense5Cell1 = findViewById(R.id.past_simple_1);
        tense5Cell2 = findViewById(R.id.past_simple_2);
        tense5Cell3 = findViewById(R.id.past_simple_3);
        tense5Cell4 = findViewById(R.id.past_simple_4);
        tense5Cell5 = findViewById(R.id.past_simple_5);
        tense5Cell6 = findViewById(R.id.past_simple_6);

        tense6Cell1 = findViewById(R.id.past_perfect_1);
        tense6Cell2 = findViewById(R.id.past_perfect_2);
        tense6Cell3 = findViewById(R.id.past_perfect_3);
        tense6Cell4 = findViewById(R.id.past_perfect_4);
        tense6Cell5 = findViewById(R.id.past_perfect_5);
        tense6Cell6 = findViewById(R.id.past_perfect_6);

        tense7Cell1 = findViewById(R.id.past_perfect_continuous_1);
        tense7Cell2 = findViewById(R.id.past_perfect_continuous_2);
        tense7Cell3 = findViewById(R.id.past_perfect_continuous_3);
        tense7Cell4 = findViewById(R.id.past_perfect_continuous_4);
        tense7Cell5 = findViewById(R.id.past_perfect_continuous_5);
        tense7Cell6 = findViewById(R.id.past_perfect_continuous_6);

        tense8Cell1 = findViewById(R.id.past_continuous_1);
        tense8Cell2 = findViewById(R.id.past_continuous_2);
        tense8Cell3 = findViewById(R.id.past_continuous_3);
        tense8Cell4 = findViewById(R.id.past_continuous_4);
        tense8Cell5 = findViewById(R.id.past_continuous_5);
        tense8Cell6 = findViewById(R.id.past_continuous_6);

        tense9Cell1 = findViewById(R.id.present_simple_negative_1);
        tense9Cell2 = findViewById(R.id.present_simple_negative_2);
        tense9Cell3 = findViewById(R.id.present_simple_negative_3);
        tense9Cell4 = findViewById(R.id.present_simple_negative_4);
        tense9Cell5 = findViewById(R.id.present_simple_negative_5);
        tense9Cell6 = findViewById(R.id.present_simple_negative_6);

        tense10Cell1 = findViewById(R.id.past_simple_negative_1);
        tense10Cell2 = findViewById(R.id.past_simple_negative_2);
        tense10Cell3 = findViewById(R.id.past_simple_negative_3);
        tense10Cell4 = findViewById(R.id.past_simple_negative_4);
        tense10Cell5 = findViewById(R.id.past_simple_negative_5);
        tense10Cell6 = findViewById(R.id.past_simple_negative_6);

        tense11Cell1 = findViewById(R.id.present_perfect_negative_1);
        tense11Cell2 = findViewById(R.id.present_perfect_negative_2);
        tense11Cell3 = findViewById(R.id.present_perfect_negative_3);
        tense11Cell4 = findViewById(R.id.present_perfect_negative_4);
        tense11Cell5 = findViewById(R.id.present_perfect_negative_5);
        tense11Cell6 = findViewById(R.id.present_perfect_negative_6);

        tense12Cell1 = findViewById(R.id.past_perfect_negative_1);
        tense12Cell2 = findViewById(R.id.past_perfect_negative_2);
        tense12Cell3 = findViewById(R.id.past_perfect_negative_3);
        tense12Cell4 = findViewById(R.id.past_perfect_negative_4);
        tense12Cell5 = findViewById(R.id.past_perfect_negative_5);
        tense12Cell6 = findViewById(R.id.past_perfect_negative_6);

        //main section
        tensesSection = findViewById(R.id.tenses_section);
        //trends section
        trendsSection = findViewById(R.id.trends_section);
        //action button
        actionButton = findViewById(R.id.action_button);

        adView = findViewById(R.id.adView);
        notice1 = findViewById(R.id.notice_1);
        notice2 = findViewById(R.id.notice_2);
        notice3 = findViewById(R.id.notice_3);
        notice4 = findViewById(R.id.notice_4);
        notice5 = findViewById(R.id.notice_5);
        notice6 = findViewById(R.id.notice_6);
        notice7 = findViewById(R.id.notice_7);
        notice8 = findViewById(R.id.notice_8);
        notice9 = findViewById(R.id.notice_9);
        notice10 = findViewById(R.id.notice_10);
        notice11 = findViewById(R.id.notice_11);
        notice12 = findViewById(R.id.notice_12);
        row1 = findViewById(R.id.gv_fila_profecto_4);
        row2 = findViewById(R.id.gv_fila_profecto_5);
        row3 = findViewById(R.id.gv_fila_profecto_3);
        row4 = findViewById(R.id.gv_fila_profecto_6);
        row5 = findViewById(R.id.gv_fila_profecto_2);
        row6 = findViewById(R.id.gv_fila_perfect_continuous_4);
        row7 = findViewById(R.id.gv_fila_perfect_continuous_5);
        row8 = findViewById(R.id.gv_fila_perfect_continuous_3);
        row9 = findViewById(R.id.gv_fila_perfect_continuous_6);
        row10 = findViewById(R.id.gv_fila_perfect_continuous_2);
        row11 = findViewById(R.id.gv_fila_continuous_4);
        row12 = findViewById(R.id.gv_fila_continuous_5);
        row13 = findViewById(R.id.gv_fila_continuous_3);
        row14 = findViewById(R.id.gv_fila_continuous_6);
        row15 = findViewById(R.id.gv_fila_continuous_2);
        row16 = findViewById(R.id.gv_fila_past_simple_4);
        row17 = findViewById(R.id.gv_fila_past_simple_5);
        row18 = findViewById(R.id.gv_fila_past_simple_3);
        row19 = findViewById(R.id.gv_fila_past_simple_6);
        row20 = findViewById(R.id.gv_fila_past_simple_2);
        row21 = findViewById(R.id.gv_fila_psp_4);
        row22 = findViewById(R.id.gv_fila_psp_5);
        row23 = findViewById(R.id.gv_fila_psp_3);
        row24 = findViewById(R.id.gv_fila_psp_6);
        row25 = findViewById(R.id.gv_fila_psp_2);
        row26 = findViewById(R.id.gv_fila_past_simple_negative_4);
        row27 = findViewById(R.id.gv_fila_past_simple_negative_5);
        row28 = findViewById(R.id.gv_fila_past_simple_negative_3);
        row29 = findViewById(R.id.gv_fila_past_simple_negative_6);
        row30 = findViewById(R.id.gv_fila_past_simple_negative_2);
        row31 = findViewById(R.id.gv_fila_present_perfect_negative_4);
        row32 = findViewById(R.id.gv_fila_present_perfect_negative_5);
        row33 = findViewById(R.id.gv_fila_present_perfect_negative_3);
        row34 = findViewById(R.id.gv_fila_present_perfect_negative_6);
        row35 = findViewById(R.id.gv_fila_present_perfect_negative_2);
        row36 = findViewById(R.id.gv_fila_past_perfect_negative_4);
        row37 = findViewById(R.id.gv_fila_past_perfect_negative_5);
        row38 = findViewById(R.id.gv_fila_past_perfect_negative_3);
        row39 = findViewById(R.id.gv_fila_past_perfect_negative_6);
        row40 = findViewById(R.id.gv_fila_past_perfect_negative_2);
        row41 = findViewById(R.id.gv_fila_perfect_4);
        row42 = findViewById(R.id.gv_fila_perfect_5);
        row43 = findViewById(R.id.gv_fila_perfect_3);
        row44 = findViewById(R.id.gv_fila_perfect_6);
        row45 = findViewById(R.id.gv_fila_perfect_2);
        row46 = findViewById(R.id.gv_fila_simple_4);
        row47 = findViewById(R.id.gv_fila_simple_5);
        row48 = findViewById(R.id.gv_fila_simple_3);
        row49 = findViewById(R.id.gv_fila_simple_6);
        row50 = findViewById(R.id.gv_fila_simple_2);
        row51 = findViewById(R.id.gv_fila_present_simple_negative_4);
        row52 = findViewById(R.id.gv_fila_present_simple_negative_5);
        row53 = findViewById(R.id.gv_fila_present_simple_negative_3);
        row54 = findViewById(R.id.gv_fila_present_simple_negative_6);
        row55 = findViewById(R.id.gv_fila_present_simple_negative_2);
        row56 = findViewById(R.id.gv_fila_ppn_4);
        row57 = findViewById(R.id.gv_fila_ppn_5);
        row58 = findViewById(R.id.gv_fila_ppn_3);
        row59 = findViewById(R.id.gv_fila_ppn_6);
        row60 = findViewById(R.id.gv_fila_ppn_2);
        contentSection = findViewById(R.id.content_section);
        favoriteIcon = findViewById(R.id.favoriteIcon);
        o2.l_2.a(this, ConjugarListener.INSTANCE);
        o2.e_2.a_2 adBuilder = new o2.e_2.a_2();
        o2.e_2 adRequest = new o2.e_2(adBuilder);
        // The banner starts loading as soon as the screen is built, whether or not a verb is
        // shown.
        adView.loadAd(adRequest);

        //static trends focus
        trendVerb1.setSelected(true);
        trendVerb2.setSelected(true);
        trendVerb3.setSelected(true);
        trendVerb4.setSelected(true);
        for (TextView trendText : Arrays.asList(trendVerb5, trendSpanish1, trendSpanish2, trendSpanish3, trendSpanish4, trendSpanish5))
            trendText.setSelected(true);

        verbList = Menu.verbList;
        // Sorting by count, highest first, puts the trending verbs first; the trends block below
        // reads entries 0 to 4.
        Collections.sort(verbList, ByCountComparator.INSTANCE);
        String[] autoCompleteList = new String[verbList.size()];
        // Suggestions follow the count order too, so the most looked-up verbs come first in the
        // dropdown.
        for (int i = 0; i < verbList.size(); i++) autoCompleteList[i] = verbList.get(i).verb;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.xml_layout_autocomplete, autoCompleteList);
        // The hint ends with the list size in parentheses; with 850 verbs it reads the first
        // string, then " (850 ", the second string and ")".
        verbSearch.setHint(getString(R.string.escribe_un_verbo) + " (" + verbList.size() + " " + getString(R.string.verbos) + ')');
        // A threshold of 1 makes suggestions appear after the first typed character.
        verbSearch.setThreshold(1);
        verbSearch.setAdapter(adapter);

        verbSearch.setOnItemClickListener(new VerbItemClickListener(this, adapter));

        //set showed trends texts
        if(showTrends) {
            //show trends texts
            trendVerb1.setText(verbList.get(0).verb);
            trendVerb2.setText(verbList.get(1).verb);
            trendVerb3.setText(verbList.get(2).verb);
            trendVerb4.setText(verbList.get(3).verb);
            trendVerb5.setText(verbList.get(4).verb);
            trendSpanish1.setText(verbList.get(0).spanish);
            trendSpanish2.setText(verbList.get(1).spanish);
            trendSpanish3.setText(verbList.get(2).spanish);
            trendSpanish4.setText(verbList.get(3).spanish);
            trendSpanish5.setText(verbList.get(4).spanish);
            trendCount1.setText(String.valueOf(verbList.get(0).count));
            trendCount2.setText(String.valueOf(verbList.get(1).count));
            trendCount3.setText(String.valueOf(verbList.get(2).count));
            trendCount4.setText(String.valueOf(verbList.get(3).count));
            trendCount5.setText(String.valueOf(verbList.get(4).count));
        } else {
            //hide trends section
            trendsSection.setVisibility(View.GONE);
        }

        // The three refs come from the names "Solicitudes", "Reportes" and "Verbos" and must exist
        // before showVerb can count a lookup or file a request.
        requestsRef = i6.i_2.a().b("Solicitudes");
        reportsRef = i6.i_2.a().b("Reportes");
        verbsRef = i6.i_2.a().b("Verbos");
        // Set up before any showVerb call in this method, so it runs even when the intent brings a
        // verb to show.
        setupRemoteConfig();
        // An empty "Verbo_consultado" extra opens the screen with no verb shown; any other value
        // is looked up and counted like a search, once: a rebuilt screen restores it uncounted.
        String verboConsultado = getIntent().getExtras().getString("Verbo_consultado");
        if (!verboConsultado.isEmpty() && savedInstanceState == null) {
            showVerb(verboConsultado, true);
        }
    }

    @SuppressLint("SetTextI18n")
    public void reportarError(View view) {
        // Clearing focus first keeps the search dropdown and keyboard from staying over the
        // dialog.
        verbSearch.clearFocus();
        dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        // Inflated with no parent because the builder, not a view group, hosts it.
        View complaintLayout = LayoutInflater.from(this).inflate(R.layout.xml_layout_emit_complaint_dialogue, null);
        TextView textoReportar = complaintLayout.findViewById(R.id.txt_report);
        EditText razon = complaintLayout.findViewById(R.id.text_razon);
        Button closeButton = complaintLayout.findViewById(R.id.btn_ok);
        Button sendButton = complaintLayout.findViewById(R.id.dismiss_btn);
        // Quotes whatever verbTitle shows; after showing "run" this reads: El verbo: "run" sera
        // reportado, and before any lookup the quotes are empty.
        textoReportar.setText("El verbo: \"" + verbTitle.getText().toString() + "\" sera reportado");
        // Not cancelable, with the inflated layout as its view: the user must leave through one
        // of the two buttons.
        dialogBuilder.P.mCancelable = false;
        dialogBuilder.P.mView = complaintLayout;
        dialogBuilder.create();
        // show builds and displays the dialog; the result is kept in the public dialog field.
        dialog = dialogBuilder.show();
        // The close button gets DismissOrExitClickListener and the send button ConfirmClickListener,
        // with the reason field passed only to the latter.
        closeButton.setOnClickListener(new DismissOrExitClickListener(this));
        sendButton.setOnClickListener(new ConfirmClickListener(this, razon));
    }

    /**
     * Finds verbo in verbList and fills the screen from it. With consulta true it also counts the
     * lookup and logs it in Recientes. onRestoreInstanceState passes false so a rebuilt screen
     * adds no count or row. When nothing matches, the display is left as it was and a request is
     * written instead.
     */
    public final void showVerb(@NonNull String verbo, Boolean consulta) {
        boolean verbFound = false;
        // A linear scan on each call; the first case-insensitive match wins because of the break
        // at the end.
        for (int i = 0; i < verbList.size(); i++) {
            if (verbList.get(i).verb.equalsIgnoreCase(verbo)) {
                // From here verbo holds the stored spelling, so typing "RUN" displays, saves and
                // logs "run".
                verbo = verbList.get(i).verb;
                String gerund = verbList.get(i).gerund;
                String participle = verbList.get(i).participle;
                String past = verbList.get(i).past;
                currentVerbId = verbList.get(i).id;
                int countVerb = verbList.get(i).count;
                verbTitle.setText(verbList.get(i).verb);
                spanishTitle.setText(verbList.get(i).spanish);
                infinitiveTitle.setText("to " + verbList.get(i).verb);
                pastText.setText(verbList.get(i).past);
                participleText.setText(verbList.get(i).participle);
                gerundText.setText(verbList.get(i).gerund);
                // Reads the last two characters, so every stored verb must be at least two
                // characters long.
                int longitud = verbo.length();
                String lastChar = String.valueOf(verbo.charAt(longitud - 1));
                String charBefore = String.valueOf(verbo.charAt(longitud - 2));
                // Takes "es" after x, sh, ch, o, ss or z: "fix" gives "fixes", "wash" gives
                // "washes", "go" gives "goes".
                if (lastChar.equalsIgnoreCase("x") || (charBefore.equalsIgnoreCase("s") && lastChar.equalsIgnoreCase("h")) || (charBefore.equalsIgnoreCase("c") && lastChar.equalsIgnoreCase("h")) || lastChar.equalsIgnoreCase("o") || (charBefore.equalsIgnoreCase("s") && lastChar.equalsIgnoreCase("s")) || lastChar.equalsIgnoreCase("z"))
                    thirdPersonText.setText(verbo + "es");
                else {
                    // A vowel before y just takes "s", so "play" gives "plays"; this test must
                    // come before the lone-y branch, which would give "plaies".
                    if ((charBefore.equalsIgnoreCase("a") && lastChar.equalsIgnoreCase("y")) || (charBefore.equalsIgnoreCase("e") && lastChar.equalsIgnoreCase("y")) || (charBefore.equalsIgnoreCase("i") && lastChar.equalsIgnoreCase("y")) || (charBefore.equalsIgnoreCase("o") && lastChar.equalsIgnoreCase("y")) || (charBefore.equalsIgnoreCase("u") && lastChar.equalsIgnoreCase("y")))
                        thirdPersonText.setText(verbo + "s");
                    else if (lastChar.equalsIgnoreCase("y"))
                        thirdPersonText.setText(verbo.substring(0, verbo.length() - 1) + "ies");
                    else if (verbo.equals("have"))
                        thirdPersonText.setText("has");
                    else
                        thirdPersonText.setText(verbo + "s");
                }
                // Forms by tense number: 1, 9 and 10 get the base form; 2, 4, 6 and 8 the gerund;
                // 3, 7, 11 and 12 the participle; 5 the past.
                for (TextView textoEstatico : Arrays.asList(tense1Cell1, tense1Cell2, tense1Cell3, tense1Cell4, tense1Cell5))
                        textoEstatico.setText(verbo);
                for (TextView textoEstatico : Arrays.asList(tense2Cell1, tense2Cell2, tense2Cell3, tense2Cell4, tense2Cell5, tense2Cell6))
                        textoEstatico.setText(gerund);
                for (TextView textoEstatico : Arrays.asList(tense3Cell1, tense3Cell2, tense3Cell3, tense3Cell4, tense3Cell5, tense3Cell6))
                        textoEstatico.setText(participle);
                for (TextView textoEstatico : Arrays.asList(tense4Cell1, tense4Cell2, tense4Cell3, tense4Cell4, tense4Cell5, tense4Cell6))
                        textoEstatico.setText(gerund);
                for (TextView textoEstatico : Arrays.asList(tense5Cell1, tense5Cell2, tense5Cell3, tense5Cell4, tense5Cell5, tense5Cell6))
                        textoEstatico.setText(past);
                for (TextView textoEstatico : Arrays.asList(tense6Cell1, tense6Cell2, tense6Cell3, tense6Cell4, tense6Cell5, tense6Cell6))
                        textoEstatico.setText(gerund);
                for (TextView textoEstatico : Arrays.asList(tense7Cell1, tense7Cell2, tense7Cell3, tense7Cell4, tense7Cell5, tense7Cell6))
                        textoEstatico.setText(participle);
                for (TextView textoEstatico : Arrays.asList(tense8Cell1, tense8Cell2, tense8Cell3, tense8Cell4, tense8Cell5, tense8Cell6))
                        textoEstatico.setText(gerund);
                for (TextView textoEstatico : Arrays.asList(tense9Cell1, tense9Cell2, tense9Cell3, tense9Cell4, tense9Cell5, tense9Cell6))
                        textoEstatico.setText(verbo);
                for (TextView textoEstatico : Arrays.asList(tense10Cell1, tense10Cell2, tense10Cell3, tense10Cell4, tense10Cell5, tense10Cell6))
                        textoEstatico.setText(verbo);
                for (TextView textoEstatico : Arrays.asList(tense11Cell1, tense11Cell2, tense11Cell3, tense11Cell4, tense11Cell5, tense11Cell6))
                        textoEstatico.setText(participle);
                for (TextView textoEstatico : Arrays.asList(tense12Cell1, tense12Cell2, tense12Cell3, tense12Cell4, tense12Cell5, tense12Cell6))
                        textoEstatico.setText(participle);
                // Only counted lookups reach the remote count and the Recientes table.
                if (consulta) {
                    //Verb consultation start here
                    Map<String, Object> updateCountMap = new HashMap<>();
                    // The new count is the loaded count plus one, kept on the in-memory Verb too so
                    // a second lookup on this screen counts again.
                    updateCountMap.put("Count", verbList.get(i).count = countVerb + 1);
                    // Sends only the "Count" key, under the child keyed by the verb's id, so other
                    // stored fields of the verb are left out of the update.
                    verbsRef.a(currentVerbId).updateChildren(updateCountMap);
                    // The helper and database are opened per lookup and closed right after the
                    // single insert; each counted lookup adds a row, so repeats of one verb pile
                    // up.
                    SQLiteDatabase recentVerbsDtb1 = new AdminSQLiteOpenHelper(getApplicationContext(), "Recientes", null, 1).getWritableDatabase();
                    ContentValues recentVerbValues = new ContentValues();
                    recentVerbValues.put("Verb", verbo);
                    recentVerbValues.put("Fecha", currentTime());
                    recentVerbsDtb1.insert("Recientes", null, recentVerbValues);
                    recentVerbsDtb1.close();
                }
                // hideKeyboard runs before clearFocus because it needs a focused view to get a
                // window token.
                hideKeyboard();
                verbSearch.clearFocus();
                // With tenses off the section stays hidden, yet the cells were still filled above,
                // so switching the preference needs no refill.
                if(showTenses) {
                    //show tenses section
                    tensesSection.setVisibility(View.VISIBLE);
                } else {
                    tensesSection.setVisibility(View.GONE);
                }
                // The content and action button become usable only once some verb has been found;
                // a failed lookup later does not hide them.
                contentSection.setVisibility(View.VISIBLE);
                actionButton.setTextColor(Color.parseColor("#FFFFFF"));
                actionButton.setEnabled(true);
                // "rain" is matched exactly and gets the third-person warning with all 60 rows
                // hidden; any other verb brings the rows back and restores the normal warning.
                if (verbo.equals("rain")) {
                    for (TextView textoEstatico : Arrays.asList(notice1, notice2, notice3, notice4, notice5, notice6, notice7, notice8, notice9, notice10, notice11, notice12)) {
                        textoEstatico.setText(R.string.warning_in_third_person);
                    }
                    setLayoutsVisibility(View.GONE);
                } else {
                    for (TextView textoEstatico : Arrays.asList(notice1, notice2, notice3, notice4, notice5, notice6, notice7, notice8, notice9, notice10, notice11, notice12)) {
                        textoEstatico.setText(R.string.warning);
                    }
                    setLayoutsVisibility(View.VISIBLE);
                }
                // A row with this id in Favoritos marks the verb as a favorite; moveToFirst is
                // true when the query returned at least one row.
                SQLiteDatabase favoriteDb = new AdminSQLiteOpenHelper(this, "Favoritos", null, 1).getWritableDatabase();
                Cursor consultaFavorito = favoriteDb.rawQuery("Select * from Favoritos where Id = ?", new String[]{currentVerbId});
                if (consultaFavorito.moveToFirst()) {
                    favoriteIcon.setImageResource(R.drawable.star_verb);
                    isFavorite = true;
                } else {
                    favoriteIcon.setImageResource(R.drawable.star_no_verb);
                    isFavorite = false;
                }
                consultaFavorito.close();
                favoriteDb.close();
                // fav works from favoriteId and currentVerb, so both must be set here before the
                // loop ends.
                favoriteId = currentVerbId;
                currentVerb = verbo;
                verbFound = true;
                break;
            }
        }
        // Reached only when the scan ended without a match; the screen keeps showing whatever was
        // shown before.
        if (!verbFound) {
            Toast.makeText(this, "Verbo no encontrado \ud83d\ude25\nSe solicitará automáticamente", Toast.LENGTH_LONG).show();
            Map<String, Object> requestData = new HashMap<>();
            //insert the request
            requestData.put("Id", currentVerbId = requestsRef.c().b());
            // verbo is stored as typed here, since no stored spelling was found to replace it.
            requestData.put("Verb", verbo);
            requestData.put("Fecha", currentTime());
            requestsRef.a(currentVerbId).d(requestData);
        }
    }

    /**
     * Click handler that opens a non-cancelable dialog where the user types a verb to request; the
     * typed text is read only by SendVerbClickListener.
     */
    public void solicitarVerbo(View view) {
        verbSearch.clearFocus();
        dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        View sendVerbLayout = LayoutInflater.from(this).inflate(R.layout.xml_layout_send_verb_dialogue, null);
        EditText nombreVerbo = sendVerbLayout.findViewById(R.id.verb_field);
        Button closeButton = sendVerbLayout.findViewById(R.id.btn_ok_2);
        Button sendButton = sendVerbLayout.findViewById(R.id.cancel_btn_2);
        // not cancelable, with the inflated layout as its view
        dialogBuilder.P.mCancelable = false;
        dialogBuilder.P.mView = sendVerbLayout;
        dialogBuilder.create();
        dialog = dialogBuilder.show();
        // The close button gets ActionClickListener and the send button SendVerbClickListener with
        // the verb field.
        closeButton.setOnClickListener(new ActionClickListener(this));
        sendButton.setOnClickListener(new SendVerbClickListener(this, nombreVerbo));
    }

    /**
     * The instance from d8.b_2.d() is stored in remoteConfig before its settings and defaults are
     * applied, and its a() result then gets a ResultCallbackHandler tied to this activity.
     */
    public final void setupRemoteConfig() {
        HashMap<String, Object> defaultConfigMap = new HashMap<>();
        // The default map holds a single key, "Mantenimiento", set to false.
        defaultConfigMap.put("Mantenimiento", false);
        d8.b_2 config = d8.b_2.d();
        remoteConfig = config;
        d8.g_2.b_2 settingsBuilder = new d8.g_2.b_2();
        settingsBuilder.b(1L);
        d8.g_2 configSettings = settingsBuilder.a();
        d4.l_2.c(config.b, new d8.a_2(config, configSettings));
        remoteConfig.e(defaultConfigMap);
        // The handler receives this activity, so it can call showMaintenance once its result
        // arrives.
        remoteConfig.a().b(new ResultCallbackHandler(this));
    }

    /**
     * Click handler that flips the favorite state of the shown verb; it needs showVerb to have
     * found a verb first, since isFavorite and favoriteId are set only there.
     */
    public void fav(View view) {
        SQLiteDatabase favoriteDb = new AdminSQLiteOpenHelper(this, "Favoritos", null, 1).getWritableDatabase();
        // The icon and flag change before the database write, so what the screen shows follows
        // isFavorite rather than the write's outcome.
        if (isFavorite) {
            isFavorite = false;
            favoriteIcon.setImageResource(R.drawable.star_no_verb);
            // The id is bound as a parameter, so any id text is matched literally.
            favoriteDb.execSQL("Delete from Favoritos where Id = ?", new Object[]{favoriteId});
            Toast.makeText(this, currentVerb + " quitado de favoritos ❌", Toast.LENGTH_SHORT).show();
        } else {
            isFavorite = true;
            favoriteIcon.setImageResource(R.drawable.star_verb);
            ContentValues addFavoriteValues = new ContentValues();
            addFavoriteValues.put("Id", favoriteId);
            addFavoriteValues.put("Verb", currentVerb);
            addFavoriteValues.put("Fecha", currentTime());
            // A row holds the id, the verb and the current time; showVerb later finds it by id
            // alone.
            favoriteDb.insert("Favoritos", null, addFavoriteValues);
            Toast.makeText(this, currentVerb + " agregado a favoritos ✔️", Toast.LENGTH_SHORT).show();
        }
        favoriteDb.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the shared list back in name order for Menu, since onCreate sorted that same list
        // by count.
        Collections.sort(verbList, ByNameComparator.INSTANCE);
    }

    /**
     * Shows the saved verb with consulta false, so restoring after a rebuild adds no count and no
     * Recientes row.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        String verboActual = savedInstanceState.getString("VerbosActual", "");
        // The key is missing when verbTitle was empty at save time, so the default "" skips the
        // call.
        if (!verboActual.isEmpty()) showVerb(verboActual, false);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // verbTitle is empty until showVerb first finds a verb, so nothing is saved for a screen
        // that never showed one.
        String verbosActual = verbTitle.getText().toString();
        if (!verbosActual.isEmpty()) outState.putString("VerbosActual", verbosActual);
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens SplashScreen, which shows the maintenance dialog, and closes this screen.
     */
    public final void showMaintenance() {
        // finish comes right after startActivity, so this screen is removed and going back does
        // not return to it.
        startActivity(new Intent(this, SplashScreen.class));
        finish();
    }

    /**
     * Returns the current device time as day/month/four-digit year, then 24-hour hours, minutes
     * and seconds, in the default zone; Recientes, Favoritos and request entries all use it.
     */
    public final String currentTime() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Hides the soft keyboard through the focused view's window token and does nothing when no
     * view has focus.
     */
    public final void hideKeyboard() {
        View focused = this.getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Applies one visibility value to all 60 rows at once; showVerb passes GONE for "rain" and
     * VISIBLE for every other verb.
     */
    public final void setLayoutsVisibility(int visibility) {
        for (LinearLayout layout : Arrays.asList(row1, row2, row3, row4, row5, row6, row7, row8, row9, row10, row11, row12, row13, row14, row15, row16, row17, row18, row19, row20, row21, row22, row23, row24, row25, row26, row27, row28, row29, row30, row31, row32, row33, row34, row35, row36, row37, row38, row39, row40, row41, row42, row43, row44, row45, row46, row47, row48, row49, row50, row51, row52, row53, row54, row55, row56, row57, row58, row59, row60)) {
            layout.setVisibility(visibility);
        }
    }
}
