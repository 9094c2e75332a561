package com.ralvenix.spidermanphotoframes;

import android.graphics.Bitmap;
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
        ImageEditingActivity ae = editor;
        // filterLayouts holds "Original" and the filters already added, so n is this filter's index.
        int n = ae.filterLayouts.size() - 1;
        LinearLayout linearLayout = new LinearLayout(ae.getApplicationContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        linearLayout.setGravity(17);
        int topBottom = (int) ae.getResources().getDimension(R.dimen.effect_thumb_padding);
        int leftRight = (int) ae.getResources().getDimension(R.dimen.effect_thumb_paddingleft);
        linearLayout.setPadding(leftRight, topBottom, leftRight, topBottom);
        View lay_thumb = ae.getLayoutInflater().inflate(R.layout.lay_thumb, null);
        LinearLayout llThumb = (LinearLayout) lay_thumb.findViewById(R.id.llThumb);
        ImageView imageView = (ImageView) lay_thumb.findViewById(R.id.ivThumb);
        imageView.setImageBitmap(thumbnail);
        TextView textView = (TextView) lay_thumb.findViewById(R.id.tvEffectName);
        textView.setText(ae.filterNames[n]);
        textView.setTextColor(-1);
        llThumb.setTag(Integer.valueOf(n + 1));
        llThumb.setOnClickListener(ae.itemClickListener);
        ae.filterLayouts.add(llThumb);
        linearLayout.addView(lay_thumb);
        ae.frameLayouts.add((FrameLayout) imageView.getParent());
        ae.filterContainer.addView(linearLayout);
        if (n + 1 == ae.filters.size()) {
            // With thumbnails in place, the Effects button's own path shows the panel.
            ae.onClick(ae.findViewById(R.id.lleffect));
        }
    }
}
