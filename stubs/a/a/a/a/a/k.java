// Stand-in under a shrunk name for the filter library's pixel buffer: a() draws the renderer's
// image through its filter's colour matrix into a new Bitmap of the buffer's size.
package a.a.a.a.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

public class k {
    private final int width;
    private final int height;
    private f renderer;

    public k(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void a(f renderer) {
        this.renderer = renderer;
    }

    public Bitmap a() {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(renderer.filter.matrix));
        new Canvas(result).drawBitmap(renderer.image, null, new Rect(0, 0, width, height), paint);
        return result;
    }

    /** Releases the buffer. */
    public void b() {
        renderer = null;
    }
}
