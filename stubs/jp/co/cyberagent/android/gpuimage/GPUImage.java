// Stand-in for GPUImage, a GPU image-filter library served only as an AAR that renders through
// OpenGL ES, which Robolectric lacks; not rebuilt as a renderer: getBitmapWithFilterApplied
// renders the whole bitmap through the set filter on the CPU, by its renderer and pixel buffer.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    /**
     * Null until setFilter; the library starts with a pass-through filter.
     */
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        GPUImageRenderer renderer = new GPUImageRenderer(filter);
        renderer.setImageBitmap(bitmap, false);
        PixelBuffer buffer = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight());
        buffer.setRenderer(renderer);
        Bitmap result = buffer.getBitmap();
        renderer.deleteImage();
        buffer.destroy();
        return result;
    }

    /** Takes each result of a rendering. */
    public interface ResponseListener<T> {
        void response(T item);
    }
}
