/*
 * Builds one filter thumbnail cell on the UI thread. The cell is a padded LinearLayout around an
 * inflated lay_thumb that holds the bitmap and the filter's name, and its tag lets
 * FilterItemClickListener find the filter. Each run appends to the editor's filterLayouts,
 * frameLayouts and filterContainer. The n it derives therefore matches the right filter only if
 * results arrive in filter order, one run per filter. After the last filter it triggers the
 * Effects button's click handling.
 */
package com.ralvenix.spidermanphotoframes;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Adds the next filter's thumbnail beside "Original", shaped as ThumbnailTask shapes that one, and
 * shows the panel once every filter has its thumbnail.
 */
final class FilterThumbnailRunnable implements Runnable {
    private ImageEditingActivity editor;
    private Bitmap thumbnail;

    FilterThumbnailRunnable(ImageEditingActivity editor, Bitmap thumbnail) {
        this.editor = editor;
        this.thumbnail = thumbnail;
    }

    @Override
    public final void run() {
        // filterLayouts holds "Original" and the filters already added, so n is this filter's index.
        int n = editor.filterLayouts.size() - 1;
        LinearLayout linearLayout = new LinearLayout(editor.getApplicationContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setGravity(Gravity.CENTER);
        int topBottom = (int) editor.getResources().getDimension(R.dimen.effect_thumb_padding);
        int leftRight = (int) editor.getResources().getDimension(R.dimen.effect_thumb_paddingleft);
        linearLayout.setPadding(leftRight, topBottom, leftRight, topBottom);
        View lay_thumb = editor.getLayoutInflater().inflate(R.layout.lay_thumb, null);
        LinearLayout llThumb = (LinearLayout) lay_thumb.findViewById(R.id.llThumb);
        ImageView imageView = (ImageView) lay_thumb.findViewById(R.id.ivThumb);
        imageView.setImageBitmap(thumbnail);
        TextView textView = (TextView) lay_thumb.findViewById(R.id.tvEffectName);
        textView.setText(editor.filterNames[n]);
        textView.setTextColor(Color.WHITE);
        // The tag is n + 1 because tag 0 belongs to Original; FilterItemClickListener subtracts
        // one to index filters.
        llThumb.setTag(Integer.valueOf(n + 1));
        llThumb.setOnClickListener(editor.itemClickListener);
        // The cell is added before the size check below, so after the last filter, filterLayouts
        // holds Original plus every filter.
        editor.filterLayouts.add(llThumb);
        linearLayout.addView(lay_thumb);
        // The thumbnail's parent in lay_thumb must be a FrameLayout, or this cast throws.
        editor.frameLayouts.add((FrameLayout) imageView.getParent());
        editor.filterContainer.addView(linearLayout);
        // Example: with 3 filters and only Original present at first, n runs 0, 1, 2, and the
        // panel is shown when n + 1 reaches 3.
        if (n + 1 == editor.filters.size()) {
            // With thumbnails in place, the Effects button's own path shows the panel.
            editor.onClick(editor.findViewById(R.id.lleffect));
        }
    }
}
