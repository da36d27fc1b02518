/*
 * Holds one target plus a type tag and acts as whichever callback is invoked; each method casts
 * target to the type it expects, so an instance must be used only through the method matching its
 * constructor. Only b() and j() branch on the tag. For a Conjugar or a Menu, j() reacts to a
 * finished task by reading the Mantenimiento flag and either showing maintenance or posting a
 * RecheckRunnable a minute later.
 */
package com.veldevia.conjugadordeverboseningles;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class ResultCallbackHandler implements d4.d_2, l2.b_2.a_2, k2.l_2.b_2, v5.a_2, d4.a_2, g7.a_2.a_3, d4.e_2, d4.h_2 {

  public final int type;
  public final Object target;

  @Override
  public Object a(Object obj) {
    Map map = (Map) this.target;
    Cursor cursor = (Cursor) obj;
    // Groups rows by the id in column 0; columns 1 and 2 form one k2.l_2.c_2 added to that id's
    // set, which is created on first sight.
    while (cursor.moveToNext()) {
      long eventId = cursor.getLong(0);
      Set set = (Set) map.get(Long.valueOf(eventId));
      if (set == null) {
        set = new HashSet();
        map.put(Long.valueOf(eventId), set);
      }
      set.add(new k2.l_2.c_2(cursor.getString(1), cursor.getString(2), null));
    }
    return null;
  }

  @Override
  public Object b() {
    // Every tag other than 2 reads target as the j2.k_2 that the type 3 constructor stores.
    switch (this.type) {
      case 2:
        return ((k2.c_2) this.target).d();
      default:
        j2.k_2 source = (j2.k_2) this.target;
        for (f2.i_2 transportContext : source.b.g()) {
          source.c.a(transportContext, 1);
        }
        return null;
    }
  }

  @Override
  public void c(g7.b_2 provider) {
    ((j6.e_2) this.target).b.set((r5.a_2) provider.get());
  }

  @Override
  public d4.i_2 d(Object obj) {
    d8.b_2 remoteConfig = (d8.b_2) this.target;
    d4.i_2<e8.e_2> activeTask = remoteConfig.c.b();
    d4.i_2<e8.e_2> fetchedTask = remoteConfig.d.b();
    return d4.l_2.h(activeTask, fetchedTask).i(remoteConfig.b, new i2.b_2(remoteConfig, activeTask, fetchedTask));
  }

  @Override
  public void f(String str, Bundle bundle) {
    ((t5.b_2) this.target).b.f(str, bundle);
  }

  @Override
  public Object i(d4.i_2 task) {
    ((CountDownLatch) this.target).countDown();
    return null;
  }

  @Override
  public void j(d4.i_2 task) {
    switch (this.type) {
      case 0: {
        Conjugar conjugar = (Conjugar) this.target;
        // A failed task does nothing more, so no recheck is posted; after success, a true
        // Mantenimiento flag runs showMaintenance and a false one posts a RecheckRunnable after
        // 60000 ms, one minute.
        if (task.o()) {
          if (conjugar.remoteConfig.c("Mantenimiento")) {
            conjugar.showMaintenance();
          } else {
            // The no-argument Handler uses the current thread's Looper, so the runnable later runs
            // on that thread.
            new Handler().postDelayed(new RecheckRunnable(conjugar), 60000L);
          }
        }
        return;
      }
      default: {
        // Same flow as type 0 but for a Menu; any tag other than 0 lands here.
        Menu menu = (Menu) this.target;
        if (task.o()) {
          if (menu.remoteConfig.c("Mantenimiento")) {
            menu.showMaintenance();
          } else {
            new Handler().postDelayed(new RecheckRunnable(menu), 60000L);
          }
        }
        return;
      }
    }
  }

  public ResultCallbackHandler(Conjugar conjugar) {
    this.type = 0;
    this.target = conjugar;
  }

  public ResultCallbackHandler(Menu menu) {
    this.type = 1;
    this.target = menu;
  }

  public ResultCallbackHandler(RemoteConfigManager remoteConfigManager) {
    this.type = 9;
    this.target = remoteConfigManager;
  }

  public ResultCallbackHandler(d8.b_2 remoteConfig) {
    this.type = 10;
    this.target = remoteConfig;
  }

  public ResultCallbackHandler(j2.k_2 source) {
    this.type = 3;
    this.target = source;
  }

  public ResultCallbackHandler(j6.e_2 holder) {
    this.type = 8;
    this.target = holder;
  }

  public ResultCallbackHandler(CountDownLatch latch) {
    this.type = 7;
    this.target = latch;
  }

  public ResultCallbackHandler(k2.c_2 source) {
    this.type = 2;
    this.target = source;
  }

  public ResultCallbackHandler(t5.b_2 source) {
    this.type = 6;
    this.target = source;
  }

  @Override
  public void e(Exception exc) {
    RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
  }
}
