// Stand-in for appcompat's AlertController: only its params holder AlertParams (mCancelable, mView), which AlertDialog.Builder reads.
package androidx.appcompat.app;

import android.view.View;

public class AlertController {

    public static class AlertParams {
        public boolean mCancelable = true;
        public View mView;
    }
}
