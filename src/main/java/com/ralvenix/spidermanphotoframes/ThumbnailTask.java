/*
 * Builds the effect-thumbnail strip for ImageEditingActivity. onPreExecute runs on the UI thread:
 * it resets the editor's filterLayouts list and adds an "Original" 120×120 thumbnail, tagged 0, to
 * filterContainer. doInBackground then renders a 120×120 thumbnail off-screen through each filter
 * in the editor's filters list and hands every result to the editor's bitmapCallback.
 * onPostExecute resets filterIndex to 0. The task reads and writes the editor's fields directly,
 * so effectBitmap, filters, bitmapCallback and the containers must be set before execute.
 */
package com.ralvenix.spidermanphotoframes;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;

final class ThumbnailTask extends AsyncTask {
    private ImageEditingActivity editingActivity;
    ThumbnailTask(ImageEditingActivity editingActivity) {
        super();
        this.editingActivity = editingActivity;
    }

    /**
     * One renderer and one pixel buffer serve every filter, so swapping the filter and reading the
     * buffer renders the same thumbnail again. Each filter is destroyed right after its bitmap is
     * delivered. An empty list skips rendering, and any exception ends the loop and is only
     * printed. Returns null in every case.
     */
    private Bitmap applyEffects() {
        try {
            // extractThumbnail scales and then center-crops to 120×120. For example, a 1000×600
            // bitmap scales by 0.2 to 200×120, and the centered 120×120 region is kept.
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(this.editingActivity.effectBitmap,120,120);
            List<GPUImageFilter> filters = this.editingActivity.filters;
            GPUImage.ResponseListener<Bitmap> listener = this.editingActivity.bitmapCallback;
            if(!filters.isEmpty()){
                GPUImageRenderer renderer = new GPUImageRenderer(filters.get(0));
                renderer.setImageBitmap(thumbnail, false);
                PixelBuffer buffer = new PixelBuffer(thumbnail.getWidth(), thumbnail.getHeight());
                buffer.setRenderer(renderer);
                for(GPUImageFilter filter : filters){
                    renderer.setFilter(filter);
                    // Callbacks run on this background thread, in the same order as the filters
                    // list.
                    listener.response(buffer.getBitmap());
                    filter.destroy();
                }
                renderer.deleteImage();
                buffer.destroy();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return applyEffects();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // Runs on the UI thread after every thumbnail has been delivered.
        this.editingActivity.filterIndex = 0;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // A new list replaces any earlier one, so Original lands at index 0; frameLayouts, by
        // contrast, is appended to rather than replaced.
        this.editingActivity.filterLayouts = new ArrayList<LinearLayout>();
        ImageEditingActivity editor = this.editingActivity;
        LinearLayout linearLayout = new LinearLayout(editor.getApplicationContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setGravity(Gravity.CENTER);
        // getDimension returns pixels as a float, truncated here to int.
        int topBottom = (int) editor.getResources().getDimension(R.dimen.effect_thumb_padding);
        int leftRight = (int) editor.getResources().getDimension(R.dimen.effect_thumb_paddingleft);
        linearLayout.setPadding(leftRight, topBottom, leftRight, topBottom);
        View lay_thumb = editor.getLayoutInflater().inflate(R.layout.lay_thumb, null);
        LinearLayout llThumb = (LinearLayout)lay_thumb.findViewById(R.id.llThumb);
        ImageView imageView = (ImageView)lay_thumb.findViewById(R.id.ivThumb);
        imageView.setImageBitmap(ThumbnailUtils.extractThumbnail(editor.effectBitmap,120,120));
        TextView textView = (TextView)lay_thumb.findViewById(R.id.tvEffectName);
        textView.setText("Original");
        textView.setTextColor(Color.WHITE);
        imageView.setOnClickListener(new ThumbnailClickListener(editor));
        // The tag is the thumbnail's position, 0 for Original, matching its index in
        // filterLayouts.
        llThumb.setTag(Integer.valueOf(0));
        llThumb.setOnClickListener(editor.itemClickListener);
        editor.filterLayouts.add(llThumb);
        linearLayout.addView(lay_thumb);
        // The parent of ivThumb in lay_thumb must be a FrameLayout, or this cast throws
        // ClassCastException.
        editor.frameLayouts.add((FrameLayout)imageView.getParent());
        editor.filterContainer.addView(linearLayout);
    }
}
