// Stand-in for the datatransport logging helper (obfuscated name); hands on to android.util.Log.
package e;

import android.util.Log;

public final class i_2 {
    public static void a(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void c(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void e(String tag, String msg) {
        Log.i(tag, msg);
    }
}
