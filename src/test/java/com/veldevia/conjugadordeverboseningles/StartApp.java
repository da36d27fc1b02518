/*
 * Loops over fifteen simulated seconds. Whenever the last screen has started an activity, the
 * class named by that intent is built with it. The main looper then advances one second, and the
 * newest screen's next started intent is taken. When the loop ends, print walks the final screen's
 * views depth first.
 */
package com.veldevia.conjugadordeverboseningles;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start example (README), left out of the test run: Robolectric plays the device. It launches
 * the manifest's launcher activity, lets the main looper run, follows each activity the app starts
 * and prints the screen it ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        // Fifteen one-second steps cap the run at 15 s of looper time; a chain of screens still
        // changing then stops where it is.
        for (int second = 0; second < 15; second++) {
            if (intent != null) {
                System.out.println("Abre " + intent.getComponent().getShortClassName());
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A null intent keeps the current screen; each call takes the intent off the shadow's
            // queue.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("Pantalla: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree, and only non-empty texts are printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
