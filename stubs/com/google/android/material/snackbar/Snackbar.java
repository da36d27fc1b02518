// Stand-in for material's Snackbar: the message is shown as a Toast.
package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

/**
 * Any length other than LENGTH_LONG, including an indefinite one, gives a short Toast here.
 */
public class Snackbar {

    public static final int LENGTH_LONG = 0;

    private final View view;
    private final CharSequence text;
    private final int length;

    private Snackbar(View view, CharSequence text, int length) {
        this.view = view;
        this.text = text;
        this.length = length;
    }

    public static Snackbar make(View view, CharSequence text, int length) {
        return new Snackbar(view, text, length);
    }

    public void show() {
        Toast.makeText(view.getContext(), text, length == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
