package com.veldevia.conjugadordeverboseningles;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * Confirm handler whose action depends on the constructor: 0 for settings, 1 for an issue report
 * from Conjugar, 2 to clear recents.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ConfirmClickListener(Ajustes.SettingsFragment target, Dialog extra) {
        this.kind = 0;
        this.target = target;
        this.extra = extra;
    }

    public ConfirmClickListener(Conjugar target, EditText extra) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
    }

    public ConfirmClickListener(Recientes target, Dialog extra) {
        this.kind = 2;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Ajustes.SettingsFragment target = (Ajustes.SettingsFragment) this.target;
                Dialog dialog = (Dialog) this.extra;
                dialog.dismiss();
                // Dismisses first, then opens the link held in a string resource.
                target.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target.getString(2131755016))));
                break;
            case 1:
                Conjugar target1 = (Conjugar) this.target;
                EditText editText = (EditText) this.extra;
                target1.dialogBuilder = new AlertDialog.Builder(target1, R.style.MyDialogTheme);
                View view2 = LayoutInflater.from(target1).inflate(R.layout.custom_error_loading, null);

                target1.dialogBuilder.P.mCancelable = false;
                target1.dialogBuilder.P.mView = view2;
                target1.dialogBuilder.create();

                final AlertDialog dialog1 = target1.dialogBuilder.show();

                String editTextSplText = editText.getText().toString();
                // The generated key is kept on the activity and used both as the record's "Id" and
                // as its path.
                target1.currentVerbId = target1.reportsRef.c().b();
                HashMap<String, Object> RegisterNewIssue = new HashMap<>();
                RegisterNewIssue.put("Id",  target1.currentVerbId);
                RegisterNewIssue.put("Verb",  target1.verbTitle.getText().toString());
                RegisterNewIssue.put("Motivo", editTextSplText);
                RegisterNewIssue.put("Fecha",  target1.currentTime());
                // The loading dialog is passed to MultiTaskHandler, which receives the write's
                // completion.
                target1.reportsRef.a( target1.currentVerbId).d(RegisterNewIssue).b(new MultiTaskHandler(target1, dialog1));
                break;
            default:
                Recientes target2 = (Recientes) this.target;
                Dialog dialog2 = (Dialog) this.extra;
                // Removes every row of the table, then recreate() reloads the screen so it shows
                // the empty state.
                target2.database.execSQL("Delete from Recientes");
                dialog2.dismiss();
                target2.recreate();
        }
    }
}
