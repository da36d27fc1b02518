/*
 * A RecyclerView adapter that shows a list of favorite verbs, one row per Verb with its infinitive
 * and Spanish translation. Tapping a row opens the conjugation screen through a VerbClickListener
 * built with this adapter. The adapter holds the caller's list and reads it on every call, so its
 * contents define the rows.
 */
package app.verbs.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.veldevia.conjugadordeverboseningles.R;

import model.Verb;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoritesViewHolder> {
    public final Context context;
    /**
     * Held by reference; getItemCount reads its size on each call, so changes to it must be
     * followed by RecyclerView notify calls for the display to match.
     */
    public final ArrayList<Verb> verbs;

    public FavoritesAdapter(Context context, ArrayList<Verb> verbs) {
        this.context = context;
        this.verbs = verbs;
    }

    @Override
    public FavoritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View mItemView = LayoutInflater.from(context).inflate(2131558470, parent, false);
        return new FavoritesViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(FavoritesViewHolder holder, final int position) {
        holder.verbText.setText(verbs.get(position).verb);
        holder.translationText.setText(verbs.get(position).spanish);

        // A new listener is made on each bind so it carries the position that this recycled row
        // now shows.
        holder.rowLayout.setOnClickListener(new VerbClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return verbs.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets text and listeners.
     */
    public static class FavoritesViewHolder extends RecyclerView.ViewHolder {
        public TextView verbText;
        public TextView translationText;
        public RelativeLayout rowLayout;

        public FavoritesViewHolder(View v) {
            super(v);
            verbText = v.findViewById(R.id.text_list_verb_infinitive);
            translationText = v.findViewById(R.id.text_list_verb_translation);
            rowLayout = v.findViewById(R.id.rowVerbFavoriteLayout);
        }
    }
}
