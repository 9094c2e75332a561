// Stand-in under a shrunk name for an image-loading library that no registry serves:
// h_2.a(activity).a(path).a().a().a(view) decodes the file and shows it as a Bitmap.
package com.a.a;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class h_2 {
    private String path;

    public static h_2 a(Activity activity) {
        return new h_2();
    }

    public h_2 a(String path) {
        this.path = path;
        return this;
    }

    /** A loading option: the file is always decoded afresh. */
    public h_2 a() {
        return this;
    }

    public void a(ImageView view) {
        view.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
