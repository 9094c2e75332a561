/*
 * Handles the colour list shown by TextInputCallback. The picked row's index selects a colour
 * value, and a new TextDialog opens with that colour, the earlier text and font, and the same
 * callback, so the user goes back to editing the text.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.DialogInterface;

import com.ralvenix.spidermanphotoframes.Constants.TextDialog;

/**
 * The picked colour reopens the text dialog with it, the text and the font.
 */
final class TextColorListener implements DialogInterface.OnClickListener {
    /**
     * These are parallel arrays: the row shown as colorNames[i] applies colors[i], so which 2,
     * "Red", gives 0xFFE53935. Both arrays must keep the same length and order.
     */
    static final String[] colorNames = {"White", "Black", "Red", "Yellow", "Green", "Blue"};
    static final int[] colors = {0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFFEB3B, 0xFF43A047, 0xFF1E88E5};

    private ImageEditingActivity editor;
    private ResultCallback callback;
    private String text;
    private String fontName;

    TextColorListener(ImageEditingActivity editor, ResultCallback callback, String text, String fontName) {
        this.editor = editor;
        this.callback = callback;
        this.text = text;
        this.fontName = fontName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new TextDialog(editor, callback, colors[which], text, fontName).show();
    }
}
