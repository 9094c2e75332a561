/*
 * Click handler that closes CreationActivity by calling finish. It ignores which view was clicked
 * and starts no other screen.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

final class CreationActivityFinishClickListener implements View.OnClickListener {
    private CreationActivity activity;

    CreationActivityFinishClickListener(final CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
