// Stand-in for the ads SDK's banner AdView: an empty view that layouts can hold; loadAd(request) loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing, unlike the ads SDK's AdView.
     */
    public void loadAd(o2.e_2 request) {
    }
}
