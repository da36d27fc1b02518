/*
 * Handles a click on a verb row's favorite button. It opens the "Favoritos" database, changes the
 * button image, deletes the row whose Id equals that verb's id, shows a toast naming the verb and
 * closes the database. The verb is looked up in adapter.verbs at the position captured at bind
 * time.
 */
package app.verbs.ui;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.veldevia.conjugadordeverboseningles.AdminSQLiteOpenHelper;

public final class FavoriteRemoveListener implements View.OnClickListener {

    public final VerbListAdapter adapter;
    public final VerbListAdapter.VerbViewHolder holder;
    /**
     * Fixed when the row is bound and used to index adapter.verbs only when the click happens.
     */
    public final int position;

    public FavoriteRemoveListener(
            VerbListAdapter adapter,
            VerbListAdapter.VerbViewHolder holder,
            int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AdminSQLiteOpenHelper admin = new AdminSQLiteOpenHelper(adapter.context, "Favoritos", null, 1);
        SQLiteDatabase BaseDeDatos = admin.getWritableDatabase();
        // The image is changed before the delete runs.
        holder.favoriteButton.setImageResource(2131230852);
        // The id is passed as a bound argument instead of being placed into the SQL text.
        BaseDeDatos.execSQL("Delete from Favoritos where Id = ?", new Object[]{adapter.verbs.get(position).id});
        // adapter.verbs is not changed here, so the verb stays in the adapter's list.
        Toast.makeText(adapter.context, "" + adapter.verbs.get(position).verb + " quitado de favoritos ❌", Toast.LENGTH_SHORT).show();
        BaseDeDatos.close();
    }

}
