/*
 * Passes a click on to the static ShareActivity.shareImage, together with the ShareActivity held
 * since construction; the clicked view plays no part.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * Passes a click to ShareActivity.shareImage.
 */
final class ShareImageClickListener implements View.OnClickListener
{
    private ShareActivity activity;
    
    ShareImageClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        ShareActivity.shareImage(activity);
    }
}
