/*
 * Share-button glue for ShareActivity. It keeps the activity given at construction and does no
 * checks of its own before the static call.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * Passes any click to ShareActivity.shareToInstagram, whichever view was clicked.
 */
final class InstagramShareClickListener implements View.OnClickListener
{
    private ShareActivity activity;

    InstagramShareClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        ShareActivity.shareToInstagram(activity);
    }
}
