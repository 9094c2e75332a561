// Stand-in under a shrunk name for the filter library's image processor: a(bitmap, filter)
// renders the whole bitmap through one filter, by its renderer and pixel buffer.
package a.a.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {
    public a_2(Context context) {
    }

    public Bitmap a(Bitmap bitmap, d filter) {
        f renderer = new f(filter);
        renderer.a(bitmap, false);
        k buffer = new k(bitmap.getWidth(), bitmap.getHeight());
        buffer.a(renderer);
        Bitmap result = buffer.a();
        renderer.a();
        buffer.b();
        return result;
    }
}
