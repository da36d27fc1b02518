/*
 * Startup screen that records a visit, plays the logo animations and then decides where to go.
 * onCreate writes a visit entry holding a generated Id, a formatted date and, on newer devices,
 * the device name, then loads an interstitial ad. With a network it sets remote config defaults
 * and hands the result to TaskDispatcher. Without one it posts SplashNavigationTask after 3 s when
 * the "Offline" preference is on, and SplashDelayedTask after 1 s when it is off. advance shows
 * the ad if one has loaded, and showDialog builds the non-cancelable message dialogs.
 */
package com.veldevia.conjugadordeverboseningles;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class SplashScreen extends FragmentActivity {

    public ImageView logo;
    public TextView titleText, subtitleText;
    public Animation logoAnimation, textAnimation;
    public d8.b_2 remoteConfig;
    public static final int RESTART_CODE = 0;
    public final i6.f_2 visitsReference = i6.i_2.a().b("Visitas");
    /**
     * Null until the load callback assigns it; advance checks it to choose between showing the ad
     * and navigating.
     */
    public w2.a_2 interstitialAd;

    /**
     * Static, taking the screen as an argument; with no loaded ad it posts SplashNavigationTask
     * kind 1 after 100 ms, so navigation goes on without an ad.
     */
    public static void advance(SplashScreen splashScreen) {
        if (splashScreen.interstitialAd != null) {
            splashScreen.interstitialAd.d(splashScreen);
        } else {
            new Handler().postDelayed(new SplashNavigationTask(splashScreen, 1), 100);
        }
    }

    /**
     * The button id picks the listener: button8 gets DismissOrExitClickListener, and any other id
     * gets ActionClickListener, which restarts this screen. The dialog is non-cancelable, so that
     * button is the only way out.
     */
    public final void showDialog(int layout, int button) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        final View parent = LayoutInflater.from(this).inflate(layout, null);

        Button action = parent.findViewById(button);
        action.setOnClickListener(button == R.id.button8 ? new DismissOrExitClickListener(this) : new ActionClickListener(this));

        builder.P.mCancelable = false;
        builder.P.mView = parent;
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        HashMap<String, Object> RegisterNewVisit = new HashMap<>();

        String id = visitsReference.c().b();
        RegisterNewVisit.put("Id", id);

        Date date = new Date();
        // Day first with a 24-hour clock, using the device's default time zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String fecha = dateFormat.format(date);
        RegisterNewVisit.put("Fecha", fecha);

        // Nombre is added only from API 25 (N_MR1); on older devices the entry has no Nombre key.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            String deviceName = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
            RegisterNewVisit.put("Nombre", deviceName);
        }

        assert id != null;
        visitsReference.a(id).d(RegisterNewVisit);

        // Read before the network check, but used only when no network is available.
        boolean offline = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("Offline", false);

        logoAnimation = AnimationUtils.loadAnimation(this, R.anim.sample_animation);
        textAnimation = AnimationUtils.loadAnimation(this, R.anim.text_animation);
        logo = findViewById(R.id.imageView8);
        titleText = findViewById(R.id.textView18);
        subtitleText = findViewById(R.id.textView19);
        logo.setAnimation(logoAnimation);
        titleText.setAnimation(textAnimation);
        subtitleText.setAnimation(textAnimation);

        // One full turn of the logo over 2100 ms, started at once alongside the view animations.
        ObjectAnimator animator = ObjectAnimator.ofFloat(logo, "rotation", 0f, 360f);
        animator.setDuration(2100);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator);
        animatorSet.start();

        loadInterstitialAd();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counted as offline when there is no active network or it is not connected.
        Boolean networkAvailable = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        if (networkAvailable) {
            HashMap<String,Object> onNewRemoteConfig = new HashMap<>();
            onNewRemoteConfig.put("Mantenimiento", false);
            // Unlike Menu's defaults, these also include a "Version" value.
            onNewRemoteConfig.put("Version", "1.3");
            remoteConfig = d8.b_2.d();

            d8.g_2.b_2 settingsBuilder = new d8.g_2.b_2();
            settingsBuilder.b(1L);
            d8.g_2 remoteConfigSettings = settingsBuilder.a();
            d4.l_2.c(remoteConfig.b, new d8.a_2(remoteConfig, remoteConfigSettings));
            remoteConfig.e(onNewRemoteConfig);
            remoteConfig.a().b(new TaskDispatcher(this));

            loadInterstitialAd();
        } else {
            if (offline) {
                new Handler().postDelayed(new SplashNavigationTask(this, 0), 3000);
            } else {
                new Handler().postDelayed(new SplashDelayedTask(this, 0), 1000);
            }
        }
    }

    public final void loadInterstitialAd() {
        o2.l_2.a(this, SplashScreenListener.INSTANCE);

        o2.e_2.a_2 builder = new o2.e_2.a_2();
        o2.e_2 adRequest = new o2.e_2(builder);

        // On load the ad is kept in interstitialAd and given a callback whose a() posts
        // SplashDelayedTask after 500 ms.
        w2.a_2.a(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new w2.b_2() {
            @Override public void b(Object ad) {
                interstitialAd = (w2.a_2) ad;
                interstitialAd.b(new o2.i_2() {
                    @Override
                    public void a() {
                        new Handler().postDelayed(new SplashDelayedTask(SplashScreen.this), 500);
                    }
                });
            }
        });
    }
}
