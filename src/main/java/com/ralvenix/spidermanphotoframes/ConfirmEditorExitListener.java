package com.ralvenix.spidermanphotoframes;

import android.content.DialogInterface;

final class ConfirmEditorExitListener implements DialogInterface.OnClickListener {
    private ImageEditingActivity editor;
    ConfirmEditorExitListener(ImageEditingActivity editor) {
        this.editor = editor;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the positive button acts, calling hasPermissions(). Negative or any other button
        // does nothing here.
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                editor.hasPermissions();
                return;
            case DialogInterface.BUTTON_NEGATIVE:
        }
    }
}
