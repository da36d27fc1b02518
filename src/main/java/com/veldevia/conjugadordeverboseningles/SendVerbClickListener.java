package com.veldevia.conjugadordeverboseningles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

/**
 * Sends the typed verb as a new database entry, or warns and reopens the keyboard when the field
 * is empty.
 */
public final class SendVerbClickListener implements View.OnClickListener {

  public final Conjugar conjugar;
  public final EditText editText;

  @Override
  public final void onClick(View view) {
    Conjugar conjugar = this.conjugar;
    EditText editText = this.editText;
    String obj = editText.getText().toString();
    // Whitespace-only text is not empty and is still sent.
    if (!obj.isEmpty()) {
      Conjugar conjugar2 = (Conjugar) conjugar;
      conjugar2.dialogBuilder = new AlertDialog.Builder(conjugar2, 2131820546);
      View inflate = LayoutInflater.from(conjugar2).inflate(2131558557, null);
      // The progress dialog is not cancelable while the write is pending.
      conjugar2.dialogBuilder.P.mCancelable = false;
      conjugar2.dialogBuilder.setView(inflate);
      conjugar2.dialogBuilder.create();
      AlertDialog dialog = conjugar2.dialogBuilder.show();
      HashMap hashMap = new HashMap();
      // A fresh key is generated per send and kept on Conjugar; the record stores the same value
      // under "Id".
      conjugar2.currentVerbId = conjugar2.requestsRef.c().b();
      hashMap.put("Id", conjugar2.currentVerbId);
      hashMap.put("Verb", obj);
      hashMap.put("Fecha", conjugar2.currentTime());
      // The handler closes both dialogs when the write succeeds, and only the progress dialog when
      // it fails.
      conjugar2.requestsRef.a(conjugar2.currentVerbId).d(hashMap).b(new TaskCallbackHandler(conjugar2, dialog));
      return;
    }
    Snackbar.make(view, conjugar.getString(2131755148), Snackbar.LENGTH_LONG).show();
    editText.requestFocus();
    ((InputMethodManager) ((Conjugar) conjugar).getSystemService("input_method")).showSoftInput(editText, 1);
  }

  public SendVerbClickListener(Conjugar conjugar, EditText editText) {
    this.conjugar = conjugar;
    this.editText = editText;
  }
}
