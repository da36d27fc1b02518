/*
 * Handles row clicks for both VerbListAdapter and FavoritesAdapter. The constructor overload that
 * is chosen sets kind, and onClick casts the stored adapter back to that type. It then starts the
 * Conjugar activity with the verb at the captured position under the "Verbo_consultado" extra.
 */
package app.verbs.ui;

import android.content.Intent;
import android.view.View;

import com.veldevia.conjugadordeverboseningles.Conjugar;

public final class VerbClickListener implements View.OnClickListener {

    // 0 for a VerbListAdapter row, 1 for a FavoritesAdapter row
    public final int kind;
    /**
     * Either adapter type can be stored here; kind is set in the same constructor, so the cast in
     * onClick always matches the stored type.
     */
    public final Object adapter;
    public final int position;

    public VerbClickListener(VerbListAdapter adapter, int position) {
        kind = 0;
        this.adapter = adapter;
        this.position = position;
    }

    public VerbClickListener(FavoritesAdapter adapter, int position) {
        kind = 1;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    VerbListAdapter adapter = (VerbListAdapter) this.adapter;
                    adapter.context.startActivity(new Intent(adapter.context, Conjugar.class).putExtra("Verbo_consultado", adapter.verbs.get(position).verb));
                    return;
                }
            // Reached only for kind 1, set by the FavoritesAdapter constructor.
            default:
                {
                    FavoritesAdapter adapter = (FavoritesAdapter) this.adapter;
                    adapter.context.startActivity(new Intent(adapter.context, Conjugar.class).putExtra("Verbo_consultado", adapter.verbs.get(position).verb));
                    return;
                }
        }
    }

}
