/*
 * Passes the click on to clearStickerSelection, so a tap on the empty frame area deselects. The
 * clicked view is not consulted.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * A tap on the frame area hides every sticker's and text's controls.
 */
final class MainFrameClickListener implements View.OnClickListener {
    private ImageEditingActivity editor;

    MainFrameClickListener(ImageEditingActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.clearStickerSelection();
    }
}
