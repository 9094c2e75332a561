/*
 * Click handler that closes ShareActivity by calling finish. It ignores the clicked view and
 * starts no other activity.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

final class ShareActivityFinishClickListener implements View.OnClickListener
{
    private ShareActivity activity;
    
    ShareActivityFinishClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
