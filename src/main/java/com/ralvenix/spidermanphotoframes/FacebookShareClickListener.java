/*
 * Holds the ShareActivity given at construction and hands it to the static shareToFacebook, so the
 * sharing work itself stays in ShareActivity.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * Passes any click to ShareActivity.shareToFacebook, whichever view was clicked.
 */
final class FacebookShareClickListener implements View.OnClickListener
{
    private ShareActivity activity;
    
    FacebookShareClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        ShareActivity.shareToFacebook(activity);
    }
}
