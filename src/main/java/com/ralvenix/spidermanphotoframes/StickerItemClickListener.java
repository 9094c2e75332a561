/*
 * Turns a tap in the sticker list into a StickerImageView built from the drawable id at the same
 * position, then places it through addSticker. TextInputCallback also uses addSticker for text
 * stickers.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;
import android.widget.AdapterView;

import com.ralvenix.spidermanphotoframes.stickers.StickerImageView;

/**
 * Adds the picked sticker over the photo, selected.
 */
final class StickerItemClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity editor;

    StickerItemClickListener(ImageEditingActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        addSticker(editor, new StickerImageView(editor, editor, editor.stickerDrawableIds.get(position)));
    }

    /**
     * Puts a sticker on mainFrame under a new id, which selectedViewIds keeps, and selects it.
     */
    static void addSticker(ImageEditingActivity editor, View sticker) {
        // generateViewId gives an id that does not clash with the generated resource ids. The id
        // is set before the view is added, so selectedViewIds and onStickerSelected refer to the
        // view that is now on mainFrame.
        int stickerId = View.generateViewId();
        sticker.setId(stickerId);
        editor.mainFrame.addView(sticker);
        editor.selectedViewIds.add(stickerId);
        editor.onStickerSelected(sticker, stickerId);
    }
}
