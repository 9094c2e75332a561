/*
 * Handles the positive button of MainActivity's exit dialog: it cancels the dialog and then
 * finishes that activity, whatever button index is passed.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
