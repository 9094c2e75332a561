/*
 * Wraps a drawable resource in an ImageView and hands it to StickerView as the sticker's content.
 */
package com.ralvenix.spidermanphotoframes.stickers;

import android.content.Context;
import android.widget.ImageView;

/**
 * A sticker showing a drawable.
 */
public class StickerImageView extends StickerView {
    public StickerImageView(Context context, StickerSelectionListener listener, int drawableId) {
        super(context, listener, image(context, drawableId));
    }

    /**
     * Static, because the content must exist before super(...) runs and no statement may precede
     * that call.
     */
    private static ImageView image(Context context, int drawableId) {
        ImageView image = new ImageView(context);
        image.setImageResource(drawableId);
        return image;
    }
}
