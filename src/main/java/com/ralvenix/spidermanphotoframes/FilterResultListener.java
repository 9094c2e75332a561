/*
 * Receives each thumbnail that GPUImage produces and queues a FilterThumbnailRunnable on the UI
 * thread, since views may only be changed there.
 */
package com.ralvenix.spidermanphotoframes;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Takes each filter's thumbnail from ThumbnailTask's background thread to the UI thread.
 */
final class FilterResultListener implements GPUImage.ResponseListener<Bitmap> {
    private ImageEditingActivity editor;

    FilterResultListener(ImageEditingActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void response(Bitmap thumbnail) {
        editor.runOnUiThread(new FilterThumbnailRunnable(editor, thumbnail));
    }
}
