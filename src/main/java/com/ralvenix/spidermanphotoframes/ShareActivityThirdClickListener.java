package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * Passes any click to ShareActivity.shareToFacebook, whichever view was clicked.
 */
final class ShareActivityThirdClickListener implements View.OnClickListener
{
    private ShareActivity activity;
    
    ShareActivityThirdClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        ShareActivity.shareToFacebook(activity);
    }
}
