// Stand-in for appcompat's AlertDialog (d_2) and its Builder (a_2), over the framework's android.app.Dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class d_2 extends Dialog {

    // Put in place when the dialog is first shown, so a dialog made and dropped keeps the view free.
    private View view;

    public d_2(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (view != null) {
            setContentView(view);
        }
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public a_2(Context context, int themeResId) {
            this.context = context;
            this.theme = themeResId;
        }

        public d_2 a() {
            d_2 dialog = new d_2(context, theme);
            dialog.view = a.p;
            dialog.setCancelable(a.k);
            return dialog;
        }

        public void b(View v) {
            a.p = v;
        }

        public d_2 c() {
            d_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
