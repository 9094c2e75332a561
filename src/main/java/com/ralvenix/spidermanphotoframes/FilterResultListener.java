package com.ralvenix.spidermanphotoframes;

import android.graphics.Bitmap;

/**
 * Takes each filter's thumbnail from ThumbnailTask's background thread to the UI thread.
 */
final class FilterResultListener implements a.a.a.a.a.b<Bitmap> {
    private ImageEditingActivity editor;

    FilterResultListener(ImageEditingActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void a(Bitmap thumbnail) {
        editor.runOnUiThread(new FilterThumbnailRunnable(editor, thumbnail));
    }
}
