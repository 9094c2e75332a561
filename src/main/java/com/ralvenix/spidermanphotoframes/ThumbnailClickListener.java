/*
 * Shows effectBitmap in imageView without a filter. Unlike the tag 0 case in
 * FilterItemClickListener, it leaves filterIndex as it was.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * A tap on the "Original" thumbnail shows the photo without a filter.
 */
final class ThumbnailClickListener implements View.OnClickListener {
    private ImageEditingActivity editor;

    ThumbnailClickListener(ImageEditingActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.imageView.setImageBitmap(editor.effectBitmap);
    }
}
