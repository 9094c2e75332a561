// Stand-in under a shrunk name for the filter library's renderer: holds the image and the filter.
package a.a.a.a.a;

import android.graphics.Bitmap;

public class f {
    d filter;
    Bitmap image;

    public f(d filter) {
        this.filter = filter;
    }

    /** Sets the image; the flag (flip) does not apply on the CPU. */
    public void a(Bitmap image, boolean flip) {
        this.image = image;
    }

    public void a(d filter) {
        this.filter = filter;
    }

    /** Drops the image. */
    public void a() {
        image = null;
    }
}
