/*
 * Keeps a reference to the BackActivity passed in. The clicked view is not consulted, so any view
 * this listener is attached to closes that activity.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * Attached to BackActivity's yes button; a click finishes that activity.
 */
final class ExitYesListener implements View.OnClickListener {
    private BackActivity activity;
    ExitYesListener(BackActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
