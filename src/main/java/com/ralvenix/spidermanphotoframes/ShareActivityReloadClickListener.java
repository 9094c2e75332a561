package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * Passes a click to ShareActivity.reloadImage, the same call the second listener makes.
 */
final class ShareActivityReloadClickListener implements View.OnClickListener
{
    private ShareActivity activity;
    
    ShareActivityReloadClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ShareActivity.reloadImage(activity);
    }
}
