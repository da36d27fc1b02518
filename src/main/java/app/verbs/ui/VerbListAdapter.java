/*
 * A RecyclerView adapter for a list of Verb rows, each showing the infinitive, its Spanish
 * translation and a favorite button. Tapping the row opens the conjugation screen through a
 * VerbClickListener of kind 0. Tapping the button goes to a FavoriteRemoveListener, which deletes
 * the verb from the favorites table and changes this row's button image. Both listeners read
 * context and verbs from this adapter when they are clicked.
 */
package app.verbs.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.veldevia.conjugadordeverboseningles.R;

import model.Verb;

public class VerbListAdapter extends RecyclerView.Adapter<VerbListAdapter.VerbViewHolder> {
    public final Context context;
    public final ArrayList<Verb> verbs;


    public VerbListAdapter(Context context, ArrayList<Verb> verbs) {
        this.context = context;
        this.verbs = verbs;
    }

    @Override
    public VerbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View mItemView = LayoutInflater.from(context).inflate(2131558468, parent, false);
        return new VerbViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(VerbViewHolder holder, int position) {
        holder.verbText.setText(verbs.get(position).verb);
        holder.translationText.setText(verbs.get(position).spanish);

        // New listeners replace the old ones on each bind, so a recycled row always acts on the
        // position it now shows.
        holder.rowLayout.setOnClickListener(new VerbClickListener(this, position));
        // The holder is passed so the listener can change the image of this row's button.
        holder.favoriteButton.setOnClickListener(new FavoriteRemoveListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return verbs.size();
    }

    /**
     * Caches the row's views once per inflated row so each bind only updates text and listeners.
     */
    public static class VerbViewHolder extends RecyclerView.ViewHolder {
        public TextView verbText;
        public TextView translationText;
        public RelativeLayout rowLayout;
        public ImageView favoriteButton;

        public VerbViewHolder(View v) {
            super(v);
            verbText = v.findViewById(R.id.text_list_verb_infinitive);
            translationText = v.findViewById(R.id.text_list_verb_translation);
            favoriteButton = v.findViewById(R.id.button_list_favorite);
            rowLayout = v.findViewById(R.id.rowVerbLayout);
        }
    }
}
