// Stand-in for the ads SDK's interstitial ad (w2.a_2): loads at once, shows nothing, reports dismissal when shown.
package w2;

import android.app.Activity;
import android.content.Context;

public class a_2 {

    public o2.i_2 callback;

    public static void a(Context context, String unit, o2.e_2 request, b_2 loadCallback) {
        // Unit and request are ignored, and the load never fails.
        loadCallback.b(new a_2());
    }

    public void b(o2.i_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.a();
        }
    }
}
