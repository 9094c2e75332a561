/*
 * Yes handler of the delete confirmation dialog. It reads the adapter and position from the
 * CreationDeleteClickListener that built the dialog and deletes that file. On success it toasts
 * and reloads the activity's images. If File.delete returns false it only toasts.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    private CreationDeleteClickListener holder;
    
    DeleteConfirmListener(final CreationDeleteClickListener clickListener) {
        holder = clickListener;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int whichButton) {
        if (new File(holder.adapter.paths.get(holder.position)).delete()) {
            Toast.makeText(holder.adapter.activity.getApplicationContext(), "Delete SuccessFully....", Toast.LENGTH_SHORT).show();
            holder.adapter.activity.loadImages();
        }
        else {
            Toast.makeText(holder.adapter.activity.getApplicationContext(), "Image Not Delete", Toast.LENGTH_SHORT).show();
        }
    }
}
