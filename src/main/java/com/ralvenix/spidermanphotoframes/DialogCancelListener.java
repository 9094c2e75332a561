/*
 * Dialog button handler that cancels its own dialog. The FullActivity passed to the constructor is
 * not kept.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener
{
    DialogCancelListener(final FullActivity fullActivity) {
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.cancel();
    }
}
