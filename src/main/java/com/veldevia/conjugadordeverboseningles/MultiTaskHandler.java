/*
 * Bundles two references and a type tag into one object that can serve as any of several
 * callbacks, with each constructor storing one pair. Apart from c(), the methods ignore the tag
 * and cast first and second to the types one particular constructor stores, so an instance must be
 * invoked only through the method matching its pair, or a ClassCastException follows. The paths
 * record a fetch outcome, complete a source, load events with their metadata from SQLite, and
 * close dialogs after a report is sent.
 */
package com.veldevia.conjugadordeverboseningles;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import n6.l0_2;

public final class MultiTaskHandler implements d4.d_2, l2.b_2.a_2, k2.l_2.b_2, g7.a_2.a_3, c2.h_2, l6.b_2, d4.a_2 {

  /**
   * Set only by the constructor: 0 Conjugar/Dialog, 1 j2.i_2/context, 2 store/context, 3 handler
   * pair, 4 source/result, 5 executor/callback, 6 owner/scheduler, 7 fetch handler/date.
   */
  public final int type;
  public final Object first;
  public final Object second;

  @Override
  public void c(g7.b_2 provider) {
    // Type 3 hands the provider to both stored handlers, first then second; every other tag reads
    // the pair as the executor and callback that the type 5 constructor stores.
    switch (this.type) {
      case 3:
        ((g7.a_2.a_3) this.first).c(provider);
        ((g7.a_2.a_3) this.second).c(provider);
        return;
      default:
        ExecutorService executorService = (ExecutorService) this.first;
        ((r5.a_2) provider.get()).a(new j6.c_2(executorService, (l0_2.b_2) this.second, 1));
        return;
    }
  }

  @Override
  public void d(Exception exc) {
    d4.j_2 source = (d4.j_2) this.first;
    x5.z_2 result = (x5.z_2) this.second;
    // Type 4: a non-null exception goes to source.a and the stored result is dropped; otherwise
    // source.b gets the result, so exactly one of them runs per call.
    if (exc != null) {
      source.a(exc);
    } else {
      source.b(result);
    }
  }

  @Override
  public Object i(d4.i_2 task) {
    com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
    Date date = (Date) this.second;
    // Type 7: success writes status -1 plus date's time in milliseconds, a d8.e_2 exception writes
    // 2, any other exception writes 1, and a failure with no exception writes nothing; the task is
    // returned unchanged.
    if (task.o()) {
      com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
      // Each write holds metadata.b's monitor, so it cannot interleave with other code that locks
      // the same object.
      synchronized (metadata.b) {
        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
      }
    } else {
      Exception exception = task.j();
      if (exception != null) {
        if (exception instanceof d8.e_2) {
          com.google.firebase.remoteconfig.internal.b_2 metadata2 = fetchHandler.g;
          synchronized (metadata2.b) {
            metadata2.a.edit().putInt("last_fetch_status", 2).apply();
          }
        } else {
          com.google.firebase.remoteconfig.internal.b_2 metadata3 = fetchHandler.g;
          synchronized (metadata3.b) {
            metadata3.a.edit().putInt("last_fetch_status", 1).apply();
          }
        }
      }
    }
    return task;
  }

  @Override
  public Object a(Object obj) {
    // Type 2: returns the events of transportContext, each rebuilt with its metadata when it has
    // any; if store.h gives no id, the list stays empty.
    k2.l_2 store = (k2.l_2) this.first;
    f2.i_2 transportContext = (f2.i_2) this.second;
    SQLiteDatabase database = (SQLiteDatabase) obj;
    ArrayList arrayList = new ArrayList();
    Long contextId = store.h(database, transportContext);
    if (contextId != null) {
      // At most store.t.c() rows are read, that value being the query's limit; arrayList goes in
      // here through i2.b_2 and is not added to anywhere else in this method.
      k2.l_2.l(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.t.c())), new i2.b_2(store, arrayList, transportContext));
    }
    HashMap hashMap = new HashMap();
    // Builds the id filter, e.g. events 4, 7 and 9 give "event_id IN (4,7,9)", with the comma left
    // out after the last id.
    StringBuilder sb = new StringBuilder("event_id IN (");
    for (int i = 0; i < arrayList.size(); i++) {
      sb.append(((k2.h_2) arrayList.get(i)).b());
      if (i < arrayList.size() - 1) {
        sb.append(',');
      }
    }
    sb.append(')');
    Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
    try {
      // Groups name/value pairs by event id, creating a set the first time an id appears; finally
      // closes the cursor even if reading throws.
      while (query.moveToNext()) {
        long eventId = query.getLong(0);
        Set set = (Set) hashMap.get(Long.valueOf(eventId));
        if (set == null) {
          set = new HashSet();
          hashMap.put(Long.valueOf(eventId), set);
        }
        set.add(new k2.l_2.c_2(query.getString(1), query.getString(2), null));
      }
    } finally {
      query.close();
    }
    // Attach the loaded metadata to each event that has any
    ListIterator listIterator = arrayList.listIterator();
    while (listIterator.hasNext()) {
      k2.h_2 event = (k2.h_2) listIterator.next();
      if (hashMap.containsKey(Long.valueOf(event.b()))) {
        f2.f_2.a_2 builder = event.a().i();
        for (k2.l_2.c_2 metadata : (Set<k2.l_2.c_2>) hashMap.get(Long.valueOf(event.b()))) {
          builder.a(metadata.a, metadata.b);
        }
        // set replaces the event in place, so list order is kept; the new k2.b_2 keeps event.b()
        // and event.c() and takes the builder's output.
        listIterator.set(new k2.b_2(event.b(), event.c(), builder.b()));
      }
    }
    return arrayList;
  }

  @Override
  public Object b() {
    return ((j2.i_2) this.first).c.o((f2.i_2) this.second);
  }

  @Override
  public void j(d4.i_2 task) {
    Conjugar conjugar = (Conjugar) this.first;
    Dialog dialog = (Dialog) this.second;
    // On failure only the progress dialog closes, so the report can be sent again.
    if (task.o()) {
      conjugar.dialog.dismiss();
      dialog.dismiss();
      Toast.makeText(conjugar, "Reporte enviado \uD83D\uDEA8", Toast.LENGTH_LONG).show();
    } else {
      dialog.dismiss();
      Toast.makeText(conjugar, "No se pudo enviar el reporte", Toast.LENGTH_LONG).show();
    }
  }

  public MultiTaskHandler(Conjugar conjugar, Dialog dialog) {
    this.type = 0;
    this.first = conjugar;
    this.second = dialog;
  }

  public MultiTaskHandler(com.google.firebase.remoteconfig.internal.a_2 fetchHandler, Date date) {
    this.type = 7;
    this.first = fetchHandler;
    this.second = date;
  }

  public MultiTaskHandler(d4.j_2 source, x5.z_2 result) {
    this.type = 4;
    this.first = source;
    this.second = result;
  }

  public MultiTaskHandler(g7.a_2.a_3 firstHandler, g7.a_2.a_3 secondHandler) {
    this.type = 3;
    this.first = firstHandler;
    this.second = secondHandler;
  }

  public MultiTaskHandler(j2.i_2 source, f2.i_2 transportContext) {
    this.type = 1;
    this.first = source;
    this.second = transportContext;
  }

  public MultiTaskHandler(ExecutorService executorService, l0_2.b_2 callback) {
    this.type = 5;
    this.first = executorService;
    this.second = callback;
  }

  public MultiTaskHandler(k2.l_2 store, f2.i_2 transportContext) {
    this.type = 2;
    this.first = store;
    this.second = transportContext;
  }

  public MultiTaskHandler(l0_2 owner, ScheduledExecutorService scheduledExecutorService) {
    this.type = 6;
    this.first = owner;
    this.second = scheduledExecutorService;
  }
}
