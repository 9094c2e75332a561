package com.ralvenix.spidermanphotoframes.Constants;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Holds the views of one list row.
 */
final class ViewHolder {

    /**
     * Set right after inflation in ImageListAdapter.getView, then read back from the row's tag on
     * reuse.
     */
    NetworkImageView image;

    TextView title;

    ViewHolder(ImageListAdapter adapter) {
    }
}
