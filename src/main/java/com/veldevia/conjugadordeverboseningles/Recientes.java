/*
 * Shows the verb history stored in the "Recientes" SQLite table and lets the user clear it.
 * onCreate opens a writable database that stays open until onDestroy, reads every row into recents
 * and binds them to the RecyclerView. eliminar shows a confirmation dialog whose remove button
 * passes this screen, and so the same database, to ConfirmClickListener.
 */
package com.veldevia.conjugadordeverboseningles;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.RecentsAdapter;
import model.RecentVerb;

public class Recientes extends FragmentActivity {

    public RecyclerView recyclerView;
    public ArrayList<RecentVerb> recents;
    /**
     * Open from onCreate to onDestroy; the delete dialog's listener runs its DELETE through it.
     */
    public SQLiteDatabase database;
    public TextView emptyMessage;

    public void eliminar(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        final View parent = LayoutInflater.from(this).inflate(R.layout.custom_remove, null);
        Button cancel = parent.findViewById(R.id.button10);
        Button remove = parent.findViewById(R.id.button9);

        // Non-cancelable, so only the cancel and remove buttons close it.
        builder.P.mCancelable = false;
        builder.P.mView = parent;
        builder.create();

        final AlertDialog dialog = builder.show();

        cancel.setOnClickListener(new DismissClickListener(dialog, 1));

        remove.setOnClickListener(new ConfirmClickListener(this, dialog));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recientes);

        AdminSQLiteOpenHelper admin = new AdminSQLiteOpenHelper(this, "Recientes", null, 1);
        database = admin.getWritableDatabase();

        emptyMessage = findViewById(R.id.noHistory);
        recyclerView = findViewById(R.id.recyclerView);
        Cursor row = database.rawQuery("Select * from Recientes", null);

        recents = new ArrayList<>();
        // moveToLast returns false on an empty table, leaving the list hidden. Otherwise rows are
        // read backwards, so stored rows A, B, C show as C, B, A.
        if(row.moveToLast()) {
            emptyMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            do {
                // Only the first three columns are read, in table order.
                recents.add(new RecentVerb(row.getString(0), row.getString(1), row.getString(2)));
            } while (row.moveToPrevious());
            RecentsAdapter recentsAdapter = new RecentsAdapter(this, recents);
            recyclerView.setAdapter(recentsAdapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        row.close();
    }

    @Override
    public void onDestroy() {
        database.close();

        super.onDestroy();
    }

    public static final int NO_ACTION = 0;
}
