/*
 * Sets frameImageView's image to the frame resource at the tapped position in frameItems, so the
 * list's rows must follow frameItems' order.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;
import android.widget.AdapterView;

/**
 * Lays the picked frame over the photo.
 */
final class FrameItemClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity editor;

    FrameItemClickListener(ImageEditingActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        editor.frameImageView.setImageResource(editor.frameItems.get(position).getFrameId());
    }
}
