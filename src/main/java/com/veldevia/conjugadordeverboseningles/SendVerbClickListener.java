/*
 * Sends the verb typed in editText as a request: a non-cancelable progress dialog appears, an id
 * from requestsRef is saved in conjugar.currentVerbId, and a map with that id, the verb and the
 * current time is written under it. An empty field instead shows a Snackbar and returns focus and
 * the soft keyboard to the field.
 */
package com.veldevia.conjugadordeverboseningles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public final class SendVerbClickListener implements View.OnClickListener {

  public final Conjugar conjugar;
  public final EditText editText;

  @Override
  public final void onClick(View view) {
    String verb = editText.getText().toString();
    // Only the exact empty string is rejected; whitespace-only input such as " " is sent.
    if (!verb.isEmpty()) {
      conjugar.dialogBuilder = new AlertDialog.Builder(conjugar, 2131820546);
      View sendingView = LayoutInflater.from(conjugar).inflate(2131558557, null);
      // With mCancelable false, back presses and outside taps cannot close the dialog while the
      // write is pending.
      conjugar.dialogBuilder.P.mCancelable = false;
      conjugar.dialogBuilder.setView(sendingView);
      conjugar.dialogBuilder.create();
      AlertDialog dialog = conjugar.dialogBuilder.show();
      HashMap<String, Object> request = new HashMap<>();
      // Keeping the id on the activity makes the map's Id field and the child the request is
      // written to the same key.
      conjugar.currentVerbId = conjugar.requestsRef.c().b();
      request.put("Id", conjugar.currentVerbId);
      request.put("Verb", verb);
      request.put("Fecha", conjugar.currentTime());
      // The handler closes both dialogs when the write succeeds, and only the progress dialog when
      // it fails.
      conjugar.requestsRef.a(conjugar.currentVerbId).d(request).b(new TaskCallbackHandler(conjugar, dialog));
      return;
    }
    Snackbar.make(view, conjugar.getString(2131755148), Snackbar.LENGTH_LONG).show();
    editText.requestFocus();
    ((InputMethodManager) conjugar.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }

  public SendVerbClickListener(Conjugar conjugar, EditText editText) {
    this.conjugar = conjugar;
    this.editText = editText;
  }
}
