/*
 * Callback over two stored references with no type tag, so each method casts first and second to
 * its own expected types and must only be called on a matching pair. j() handles the finished
 * request write for a Conjugar and its progress dialog, a() answers whether a transport context
 * has any stored event, and b() returns source.c.f for a j2.i_2 and its context.
 */
package com.veldevia.conjugadordeverboseningles;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;

import n6.l0_2;

public final class TaskCallbackHandler implements d4.d_2, l2.b_2.a_2, k2.l_2.b_2 {

  public final Object first;
  public final Object second;

  @Override
  public Object a(Object obj) {
    k2.l_2 store = (k2.l_2) this.first;
    f2.i_2 transportContext = (f2.i_2) this.second;
    SQLiteDatabase database = (SQLiteDatabase) obj;
    Long contextId = store.h(database, transportContext);
    // With no id for this context no rows can match, so false is returned without querying.
    if (contextId == null) {
      return Boolean.FALSE;
    }
    // SELECT 1 with LIMIT 1 stops at the first match, so moveToNext is true exactly when at least
    // one event exists.
    Cursor rawQuery = store.b().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
    try {
      return Boolean.valueOf(rawQuery.moveToNext());
    } finally {
      // The result is computed before finally runs, and the cursor is closed even if moveToNext
      // throws.
      rawQuery.close();
    }
  }

  @Override
  public Object b() {
    j2.i_2 source = (j2.i_2) this.first;
    f2.i_2 transportContext = (f2.i_2) this.second;
    return source.c.f(transportContext);
  }

  @Override
  public void j(d4.i_2 task) {
    Conjugar conjugar = (Conjugar) this.first;
    Dialog dialog = (Dialog) this.second;
    // On failure only the progress dialog closes, so the request can be sent again.
    if (task.o()) {
      // On success the progress dialog closes first, then the Conjugar's own dialog, then a long
      // toast confirms and the keyboard is hidden.
      dialog.dismiss();
      conjugar.dialog.dismiss();
      Toast.makeText(conjugar, conjugar.getString(2131755266), Toast.LENGTH_LONG).show();
      conjugar.hideKeyboard();
    } else {
      dialog.dismiss();
      Toast.makeText(conjugar, "No se pudo enviar la solicitud", Toast.LENGTH_LONG).show();
    }
  }

  public TaskCallbackHandler(Conjugar conjugar, Dialog dialog) {
    this.first = conjugar;
    this.second = dialog;
  }

  public TaskCallbackHandler(j2.i_2 source, f2.i_2 transportContext) {
    this.first = source;
    this.second = transportContext;
  }

  public TaskCallbackHandler(ExecutorService executorService, l0_2.b_2 callback) {
    this.first = executorService;
    this.second = callback;
  }
}
