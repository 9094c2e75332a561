/*
 * Shows effectBitmap in imageView, either through one of the editor's filters or unfiltered, and
 * records the choice in filterIndex.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

/**
 * A tap on a thumbnail tagged t shows the photo through filter t - 1, or as it is for tag 0.
 */
final class FilterItemClickListener implements View.OnClickListener {
    private ImageEditingActivity editor;

    FilterItemClickListener(ImageEditingActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        // FilterThumbnailRunnable sets each tag to a filter's index plus one, so tag 3 picks
        // filters.get(2). The tag must be an Integer.
        int tag = (Integer) view.getTag();
        if (tag == 0) {
            editor.imageView.setImageBitmap(editor.effectBitmap);
        } else {
            // Each filter starts from effectBitmap rather than from whatever imageView currently
            // shows.
            editor.filterProcessor.setFilter(editor.filters.get(tag - 1));
            editor.imageView.setImageBitmap(editor.filterProcessor.getBitmapWithFilterApplied(editor.effectBitmap));
        }
        editor.filterIndex = tag;
    }
}
