/*
 * Callback that StickerView invokes on every touch-down, passing itself and its view id.
 */
package com.ralvenix.spidermanphotoframes.stickers;

import android.view.View;

/**
 * Told when the user touches a sticker, with the sticker and its id.
 */
public interface StickerSelectionListener {
    void onStickerSelected(View view, int stickerId);
}
