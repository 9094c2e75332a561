/*
 * Builds a TextView from the given text, colour and typeface and hands it to StickerView as the
 * sticker's content.
 */
package com.ralvenix.spidermanphotoframes.stickers;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A sticker showing text in a colour and typeface; a null typeface keeps the default.
 */
public class StickerTextView extends StickerView {
    public StickerTextView(Context context, StickerSelectionListener listener, String text, int color, Typeface typeface) {
        super(context, listener, text(context, text, color, typeface));
    }

    /**
     * Static so it can run inside the super(...) call; size 32 is in scaled pixels, so it follows
     * the user's font-size setting.
     */
    private static TextView text(Context context, String text, int color, Typeface typeface) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(32);
        view.setTypeface(typeface);
        return view;
    }
}
