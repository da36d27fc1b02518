/*
 * Runs the confirmed action of three dialogs, with the action chosen by the constructor. Kind 0
 * closes a settings dialog and opens a URL taken from a string resource. Kind 1 shows a loading
 * dialog and writes a report on the verb shown in Conjugar. Kind 2 deletes the Recientes history
 * and rebuilds that screen. The extra field carries the Dialog or EditText that each kind needs.
 */
package com.veldevia.conjugadordeverboseningles;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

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
                Ajustes.SettingsFragment fragment = (Ajustes.SettingsFragment) this.target;
                Dialog dialog = (Dialog) this.extra;
                dialog.dismiss();
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(2131755016))));
                break;
            case 1:
                Conjugar conjugar = (Conjugar) this.target;
                EditText reasonField = (EditText) this.extra;
                conjugar.dialogBuilder = new AlertDialog.Builder(conjugar, R.style.MyDialogTheme);
                View loadingView = LayoutInflater.from(conjugar).inflate(R.layout.custom_error_loading, null);

                // Non-cancelable, so the user cannot close the loading view; loadingDialog is
                // passed to MultiTaskHandler together with the write's outcome.
                conjugar.dialogBuilder.P.mCancelable = false;
                conjugar.dialogBuilder.P.mView = loadingView;
                conjugar.dialogBuilder.create();

                final AlertDialog loadingDialog = conjugar.dialogBuilder.show();

                String reason = reasonField.getText().toString();
                // The new key is stored in currentVerbId and used twice: as the report's "Id"
                // value and as the child the report is written under.
                conjugar.currentVerbId = conjugar.reportsRef.c().b();
                HashMap<String, Object> report = new HashMap<>();
                report.put("Id", conjugar.currentVerbId);
                report.put("Verb", conjugar.verbTitle.getText().toString());
                report.put("Motivo", reason);
                report.put("Fecha", conjugar.currentTime());
                conjugar.reportsRef.a(conjugar.currentVerbId).d(report).b(new MultiTaskHandler(conjugar, loadingDialog));
                break;
            default:
                Recientes recientes = (Recientes) this.target;
                Dialog confirmDialog = (Dialog) this.extra;
                // With no WHERE clause every history row goes; recreate() then runs onCreate
                // again, which finds no rows and skips the list setup.
                recientes.database.execSQL("Delete from Recientes");
                confirmDialog.dismiss();
                recientes.recreate();
        }
    }
}
