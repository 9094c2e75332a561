// Stand-in under a shrunk name for an image-loading library that no registry serves:
// ai.a(context).a(uri).a(policy...).a(view) decodes the file Uri and shows it.
package com.b.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

public class ai {
    private Uri uri;

    public static ai a(Context context) {
        return new ai();
    }

    public ai a(Uri uri) {
        this.uri = uri;
        return this;
    }

    /** The memory policy: nothing is cached either way. */
    public ai a(ad policy, ad... more) {
        return this;
    }

    public void a(ImageView view) {
        view.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
    }
}
