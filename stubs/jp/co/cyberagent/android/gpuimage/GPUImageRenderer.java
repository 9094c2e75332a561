// Stand-in for GPUImage's renderer: holds the image and the filter.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageRenderer {
    GPUImageFilter filter;
    Bitmap image;

    public GPUImageRenderer(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Sets the image; recycle does not apply on the CPU. */
    public void setImageBitmap(Bitmap image, boolean recycle) {
        this.image = image;
    }

    /**
     * Takes effect at once; the library queues it for its GL thread.
     */
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void deleteImage() {
        image = null;
    }
}
