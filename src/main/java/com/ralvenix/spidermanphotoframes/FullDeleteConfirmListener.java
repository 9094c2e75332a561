/*
 * Confirm handler for deleting the image shown in FullActivity. It deletes the file named by the
 * activity's path field. On success it toasts, starts a new CreationActivity and finishes
 * FullActivity. If File.delete returns false, the user stays on FullActivity with a failure toast.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

final class FullDeleteConfirmListener implements DialogInterface.OnClickListener
{
    private FullActivity activity;
    
    FullDeleteConfirmListener(final FullActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int whichButton) {
        if (new File(this.activity.path).delete()) {
            Toast.makeText(this.activity.getApplicationContext(), "Delete SuccessFully....", Toast.LENGTH_SHORT).show();
            final Intent intent = new Intent(this.activity, CreationActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
        else {
            Toast.makeText(this.activity.getApplicationContext(), "Image Not Delete", Toast.LENGTH_SHORT).show();
        }
    }
}
