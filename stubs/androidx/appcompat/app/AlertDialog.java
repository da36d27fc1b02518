// Stand-in for appcompat's AlertDialog and its Builder, over the framework's android.app.Dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class AlertDialog extends Dialog {

    // Put in place when the dialog is first shown, so a dialog made and dropped keeps the view free.
    private View view;

    public AlertDialog(Context context, int theme) {
        super(context, theme);
        // Shows only the set view; appcompat's AlertDialog also lays out a title and buttons.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (view != null) {
            setContentView(view);
        }
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;
        private final int theme;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.theme = themeResId;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context, theme);
            dialog.view = P.mView;
            dialog.setCancelable(P.mCancelable);
            return dialog;
        }

        public void setView(View v) {
            P.mView = v;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
