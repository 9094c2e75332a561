package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * Passes a click to ShareActivity.shareImage, the same call the second listener makes.
 */
final class ShareActivityReloadClickListener implements View.OnClickListener
{
    private ShareActivity activity;
    
    ShareActivityReloadClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ShareActivity.shareImage(activity);
    }
}
