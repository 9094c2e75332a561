/*
 * Links TextDialog to the editor. onResult shows the colour list, whose TextColorListener reopens
 * TextDialog with this same callback. onResultWithCode builds a StickerTextView and adds it
 * through StickerItemClickListener.addSticker. Fonts.forName returns null for a font name that has
 * no file.
 */
package com.ralvenix.spidermanphotoframes;

import android.app.AlertDialog;

import com.ralvenix.spidermanphotoframes.Constants.Fonts;
import com.ralvenix.spidermanphotoframes.stickers.StickerTextView;

/**
 * The text dialog's results: Done adds a text sticker, the colour swatch asks for a colour.
 */
final class TextInputCallback implements ResultCallback {
    private ImageEditingActivity editor;

    TextInputCallback(ImageEditingActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onResultWithCode(String text, int color, String fontName) {
        StickerItemClickListener.addSticker(editor,
                new StickerTextView(editor, editor, text, color, Fonts.forName(editor, fontName)));
    }

    @Override
    public final void onResult(String text, String fontName) {
        new AlertDialog.Builder(editor)
                .setTitle("Text colour")
                .setItems(TextColorListener.colorNames, new TextColorListener(editor, this, text, fontName))
                .show();
    }
}
