/*
 * Runnable that only clears BackActivity's shared exitPressed flag when it runs.
 */
package com.ralvenix.spidermanphotoframes;

final class BackActivityResetRunnable implements Runnable {
    private BackActivity activity;

    BackActivityResetRunnable(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.exitPressed = false;
    }
}
