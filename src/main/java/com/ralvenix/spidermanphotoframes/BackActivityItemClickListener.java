/*
 * Turns a tap on a list row into an ACTION_VIEW intent for the string at the same index of
 * activity.paths. The intent is started from BackActivity itself.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped app's "path" link.
 */
final class BackActivityItemClickListener implements AdapterView.OnItemClickListener {
    private BackActivity activity;

    BackActivityItemClickListener(final BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // The row position indexes paths directly, so the list's rows must follow paths' order one
        // for one.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.paths.get(position))));
    }
}
