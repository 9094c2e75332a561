/*
 * Click handler that detaches the one sticker it was built with from the ViewGroup holding it.
 */
package com.ralvenix.spidermanphotoframes.stickers;

import android.view.View;
import android.view.ViewGroup;

/**
 * The delete control: takes its sticker off the frame.
 */
final class StickerDeleteListener implements View.OnClickListener {
    private StickerView sticker;

    StickerDeleteListener(StickerView sticker) {
        this.sticker = sticker;
    }

    /**
     * The sticker must still sit inside a ViewGroup when this runs.
     */
    @Override
    public final void onClick(View view) {
        ((ViewGroup) sticker.getParent()).removeView(sticker);
    }
}
