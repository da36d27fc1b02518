// Stand-in for appcompat's AlertController: only its params holder b_2 (cancelable k, custom view p), which d_2.a_2 reads.
package androidx.appcompat.app;

import android.view.View;

public class AlertController {

    public static class b_2 {
        public boolean k = true;
        public View p;
    }
}
