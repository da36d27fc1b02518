// Stand-in for the ads SDK's initializer (MobileAds, o2.l_2): no network; reports completion at once.
package o2;

import android.content.Context;

public class l_2 {

    public static void a(Context context, s2.c_2 listener) {
        listener.a(new s2.b_2());
    }
}
