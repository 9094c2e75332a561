/*
 * Holds the name of the storage folder and turns a picked image Uri into a file path. For a
 * content Uri it asks the content resolver.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageUtils {

    /**
     * Folder under external storage where the editor saves and Creations lists.
     */
    public static String saveFolderName = "PhotoFrames";

    /**
     * File path of a picked picture: a content Uri's MediaStore DATA column, else the Uri's path.
     */
    public static String getPath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // Only the first row's DATA value is read.
            cursor.moveToFirst();
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            return path;
        }
        return uri.getPath();
    }
}
