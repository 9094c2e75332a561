package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * Passes a click to ShareActivity.shareImage, the same call the reload listener makes.
 */
final class ShareActivitySecondClickListener implements View.OnClickListener
{
    private ShareActivity activity;
    
    ShareActivitySecondClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        ShareActivity.shareImage(activity);
    }
}
