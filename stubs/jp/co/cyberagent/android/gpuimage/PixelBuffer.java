// Stand-in for GPUImage's pixel buffer: getBitmap() draws the renderer's image through its
// filter's colour matrix into a new Bitmap of the buffer's size.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

public class PixelBuffer {
    private final int width;
    private final int height;
    private GPUImageRenderer renderer;

    public PixelBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRenderer(GPUImageRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Any thread works here; the library's buffer gives null off the thread that made it or with
     * no renderer set.
     */
    public Bitmap getBitmap() {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(renderer.filter.matrix));
        new Canvas(result).drawBitmap(renderer.image, null, new Rect(0, 0, width, height), paint);
        return result;
    }

    public void destroy() {
        renderer = null;
    }
}
