/*
 * Grid item click handler that opens the tapped image in FullActivity. It starts an interstitial
 * ad load, takes the file path at the clicked position, passes it as "path" and the index as
 * "POS", then finishes CreationActivity.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CreationActivityItemClickListener implements AdapterView.OnItemClickListener {
    private CreationActivity activity;

    CreationActivityItemClickListener(final CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        new InterstitialAdLoader().loadInterstitial(activity.getBaseContext());
        // The grid position indexes activity.paths directly, so that list must be in the same
        // order as the grid's cells.
        final String path = activity.paths.get(position);
        final Intent intent = new Intent(activity, FullActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("POS", position);
        activity.startActivity(intent);
        activity.finish();
    }
}
