/*
 * Loads the verb list and serves as the hub that opens the other screens. onCreate shows a
 * non-cancelable loading dialog and attaches verbsListener to the "Verbos" reference; the
 * listener's callback rebuilds the static verbList and then closes that dialog. onDestroy detaches
 * the listener. initRemoteConfig sets a "Mantenimiento" default and passes the result on to
 * ResultCallbackHandler. Each click method starts a single activity.
 */
package com.veldevia.conjugadordeverboseningles;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.Verb;
import n6.n0_2;
import n6.q0_2;

public class Menu extends FragmentActivity {

    /**
     * Scratch fields overwritten for every entry in the callback, so afterwards they hold the
     * values of the last entry.
     */
    public int count;
    public String verbId, verb, spanish, past, pastParticiple, gerund;

    public d8.b_2 remoteConfig;
    public i6.f_2 verbsReference;
    public i6.p_2 verbsListener;
    /**
     * Shared by all instances; null until the first callback, then replaced by a new list on each
     * callback.
     */
    public static ArrayList<Verb> verbList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        verbsReference = i6.i_2.a().b("Verbos");

        initRemoteConfig();

        // setNavigationBarColor and setStatusBarColor exist only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#000000"));
            window.setStatusBarColor(Color.parseColor("#c40160"));
        }

        o2.l_2.a(this, MenuListener.INSTANCE);

        AdView adView = findViewById(R.id.adView3);
        o2.e_2.a_2 builder1 = new o2.e_2.a_2();
        o2.e_2 adRequest = new o2.e_2(builder1);
        adView.loadAd(adRequest);

        final View header = findViewById(R.id.textView3);
        header.setSelected(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_loading, null);
        // Non-cancelable, so the back key cannot close it; only the listener callback dismisses
        // it.
        builder.P.mCancelable = false;
        builder.setView(view);
        builder.create();
        final AlertDialog dialog = builder.show();

        verbsListener = new i6.p_2() {
            @Override
            public void a(i6.a_2 snapshot) {
                // A new list on each callback, so a repeat delivery replaces the entries instead
                // of adding duplicates.
                verbList = new ArrayList<>();

                for (v6.m_2 verb: snapshot.a) {
                    i6.a_2 child = new i6.a_2(snapshot.b.a(verb.a.q), v6.i_2.c(verb.b));
                    verbId = child.a("Id").b().toString();
                    Menu.this.verb = child.a("Verb").b().toString();
                    spanish = child.a("Spanish").b().toString();
                    past = child.a("Past").b().toString();
                    pastParticiple = child.a("Past_participle").b().toString();
                    gerund = child.a("Gerund").b().toString();
                    // Integer.parseInt throws NumberFormatException unless the Count text is a
                    // whole number, which ends the loop before the dialog is dismissed.
                    count = Integer.parseInt(child.a("Count").b().toString());

                    verbList.add(new Verb(verbId, Menu.this.verb, spanish, past, pastParticiple, gerund, count));
                }

                // Runs after the whole snapshot is converted; an empty snapshot closes the dialog
                // at once and leaves verbList empty.
                dialog.dismiss();
            }
        };

        // Registers the verbs listener on the query
        i6.n_2 query = verbsReference;
        n0_2 registration = new n0_2(query.a, verbsListener, new s6.k_2(query.b, query.c));
        q0_2 registry = q0_2.b;
        // The lookup, the list creation and the append all happen under one lock on registry.a, so
        // two threads cannot each create a list for the same key.
        synchronized (registry.a) {
            List<n6.f_2> registrations = registry.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registry.a.put(registration, registrations);
            }
            registrations.add(registration);
            // When registration.e().b() is false, the registration is also added under the key
            // returned by registration.a(...), so it appears in two lists.
            if (!registration.e().b()) {
                n6.f_2 defaultRegistration = registration.a(s6.k_2.a(registration.e().a));
                List<n6.f_2> defaultRegistrations = registry.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registry.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c = true;
            q6.k_2.b(!registration.g(), "");
            q6.k_2.b(registration.b == null, "");
            registration.b = registry;
        }
        query.a.q(new i6.m_2(query, registration));
    }

    public final void initRemoteConfig() {
        // Defaults are built before remoteConfig.e receives them, and remoteConfig.a() is then
        // chained to ResultCallbackHandler holding this screen.
        HashMap<String,Object> onNewRemoteConfig = new HashMap<>();
        onNewRemoteConfig.put("Mantenimiento", false);
        remoteConfig = d8.b_2.d();

        d8.g_2.b_2 settingsBuilder = new d8.g_2.b_2();
        settingsBuilder.b(1L);
        d8.g_2 remoteConfigSettings = settingsBuilder.a();
        d4.l_2.c(remoteConfig.b, new d8.a_2(remoteConfig, remoteConfigSettings));
        remoteConfig.e(onNewRemoteConfig);
        remoteConfig.a().b(new ResultCallbackHandler(this));
    }

    @Override
    public void onDestroy() {
        // The verbs listener holds this screen and its dialog, so it goes with the screen.
        verbsReference.removeEventListener(verbsListener);
        super.onDestroy();
    }

    /**
     * Opens SplashScreen, which shows the maintenance dialog, and closes this screen.
     */
    public final void showMaintenance() {
        startActivity(new Intent(this, SplashScreen.class));
        finish();
    }

    public void conjugar(View view) {
        startActivity(new Intent(this, Conjugar.class).putExtra("Verbo_consultado", ""));
    }

    public void favoritos(View view) {
        startActivity(new Intent(this, Favoritos.class));
    }

    public void ajustes(View view) {
        startActivity(new Intent(this, Ajustes.class));
    }

    public void recientes(View view) {
        startActivity(new Intent(this, Recientes.class));
    }

    public void verbos(View view) {
        startActivity(new Intent(this, ListadoDeVerbos.class));
    }
}
