/*
 * Button listener for the dialog that explains why ImageEditingActivity needs permissions.
 * Pressing its positive button runs the permission check again.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.DialogInterface;

final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    private ImageEditingActivity editor;
    PermissionRationaleListener(ImageEditingActivity editor) {
        this.editor = editor;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the positive button acts, calling hasPermissions(). Negative or any other button
        // does nothing here.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                editor.hasPermissions();
                return;
            case DialogInterface.BUTTON_NEGATIVE:
        }
    }
}
