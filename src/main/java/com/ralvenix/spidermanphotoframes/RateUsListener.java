/*
 * Handles a dialog button click by sending a view intent for a market: URI built from the
 * activity's package name, which opens that app's store listing.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's own store page.
 */
final class RateUsListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    RateUsListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both the dialog and the pressed button are ignored.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
