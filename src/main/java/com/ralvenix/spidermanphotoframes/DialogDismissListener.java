/*
 * Negative-button handler for the delete confirmation that just dismisses the dialog. The
 * CreationDeleteClickListener given to the constructor is ignored.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener
{
    DialogDismissListener(final CreationDeleteClickListener creationDeleteClickListener) {
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int whichButton) {
        dialogInterface.dismiss();
    }
}
