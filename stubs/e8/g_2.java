// Stand-in for Remote Config's internal value getter over the activated (c) and default (d) caches.
package e8;

import android.util.Log;

public class g_2 {

    public final d_2 c;
    public final d_2 d;

    public g_2(d_2 activated, d_2 defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /** The value of key in that cache as a string, or null. */
    public static String d(d_2 cache, String key) {
        e_2 container = cache.c.k();
        Object value = container == null ? null : container.a.get(key);
        return value == null ? null : value.toString();
    }

    public static e_2 b(d_2 cache) {
        return cache.c.k();
    }

    public static void e(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No " + type + " value for key " + key);
    }

    /** No listeners in the stand-in. */
    public void a(String key, e_2 container) {
    }
}
