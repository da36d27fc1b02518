/*
 * Opens the tapped verb: the adapter item at the clicked position, cast to String, is passed to
 * conjugar.showVerb with Boolean.TRUE.
 */
package com.veldevia.conjugadordeverboseningles;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public final class VerbItemClickListener implements AdapterView.OnItemClickListener {

  public final Conjugar conjugar;
  public final ArrayAdapter adapter;

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // getItem reads the adapter's current, possibly filtered contents, so a position maps to the
    // verb shown there.
    this.conjugar.showVerb((String) this.adapter.getItem(position), Boolean.TRUE);
  }

  public VerbItemClickListener(Conjugar conjugar, ArrayAdapter adapter) {
    this.conjugar = conjugar;
    this.adapter = adapter;
  }
}
