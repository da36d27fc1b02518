/*
 * Handles clicks in one of two ways set by the constructor: for a Conjugar it dismisses that
 * activity's dialog, and for a SplashScreen it opens a URI from a string resource and closes the
 * splash screen.
 */
package com.veldevia.conjugadordeverboseningles;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DismissOrExitClickListener implements View.OnClickListener {

  public final int type;
  public final Object target;

  public DismissOrExitClickListener(Conjugar conjugar) {
    this.type = 0;
    this.target = conjugar;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        ((Conjugar) this.target).dialog.dismiss();
        return;
      default:
        SplashScreen splashScreen = (SplashScreen) this.target;
        splashScreen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(splashScreen.getString(2131755015))));
        // Finishing after startActivity keeps the back button from returning to the splash screen.
        splashScreen.finish();
        return;
    }
  }

  public DismissOrExitClickListener(SplashScreen splashScreen) {
    this.type = 1;
    this.target = splashScreen;
  }
}
