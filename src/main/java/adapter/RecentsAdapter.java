/*
 * Shows each RecentVerb of the given list as one RecyclerView row, putting its verb and its fecha
 * into two TextViews of the item_verb_favorite layout. The adapter keeps the list it was given,
 * not a copy, so changes to that list appear only after the owner notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.veldevia.conjugadordeverboseningles.R;

import model.RecentVerb;

/**
 * Rows of the recent lookups: the verb and the date it was looked up.
 */
public class RecentsAdapter extends RecyclerView.Adapter<RecentsAdapter.RecentViewHolder> {
    public final Context context;
    public final ArrayList<RecentVerb> recents;

    public RecentsAdapter(Context context, ArrayList<RecentVerb> recents) {
        this.context = context;
        this.recents = recents;
    }

    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View mItemView = LayoutInflater.from(context).inflate(R.layout.item_verb_favorite, parent, false);
        return new RecentViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(RecentViewHolder holder, int position) {
        holder.verbText.setText(recents.get(position).verb);
        holder.dateText.setText(recents.get(position).fecha);
    }

    @Override
    public int getItemCount() {
        return recents.size();
    }

    public static class RecentViewHolder extends RecyclerView.ViewHolder {
        public TextView verbText;
        public TextView dateText;

        public RecentViewHolder(View v) {
            super(v);
            verbText = v.findViewById(R.id.text_list_verb_infinitive);
            dateText = v.findViewById(R.id.text_list_verb_translation);
        }
    }
}
