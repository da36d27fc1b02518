/*
 * Creates the Favoritos and Recientes tables when a database is first opened, so a database opened
 * under either name holds both tables. Favoritos keys rows by a text Id, so each verb can be
 * stored only once; Recientes numbers its own rows.
 */
package com.veldevia.conjugadordeverboseningles;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database helper shared by the "Favoritos" and "Recientes" files; either file gets both
 * tables.
 */
public class AdminSQLiteOpenHelper extends SQLiteOpenHelper {

    public AdminSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table Favoritos(Id TEXT PRIMARY KEY, Verb TEXT, Fecha TEXT)");
        db.execSQL("create table Recientes(Id INTEGER PRIMARY KEY AUTOINCREMENT, Verb TEXT, Fecha TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
