/*
 * Reads every Id from the Favoritos table, keeps the Menu.verbList entries whose id matches, and
 * shows them in a vertical list through a VerbListAdapter. The database is closed before the list
 * is built, so the adapter only sees the Verb objects already collected.
 */
package com.veldevia.conjugadordeverboseningles;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.verbs.ui.VerbListAdapter;
import model.Verb;

/**
 * Lists the verbs saved in the local "Favoritos" table, each taken from Menu.verbList by its id.
 */
public class Favoritos extends FragmentActivity {

    public RecyclerView recyclerView;
    public ArrayList<Verb> favorites;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favoritos);
        o2.l_2.a(this, FavoritosListener.INSTANCE);

        SQLiteDatabase database = new AdminSQLiteOpenHelper(this, "Favoritos", null, 1).getWritableDatabase();
        Cursor row = database.rawQuery("Select Id from Favoritos", null);
        favorites = new ArrayList<>();
        // Favorites come out in table order; an Id with no match in Menu.verbList is skipped, and
        // a verb listed twice in Menu.verbList would be added twice.
        while (row.moveToNext()) {
            for (Verb verb : Menu.verbList) {
                if (verb.id.equals(row.getString(0))) favorites.add(verb);
            }
        }
        row.close();
        database.close();

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new VerbListAdapter(this, favorites));
    }
}
