/*
 * Gives the tests a solid-colour 200x100 photo and loads it into an editor the way a user would:
 * the photo is written as a PNG into a new media row, the gallery button is clicked, and the row's
 * URI comes back as the pick result.
 */
package com.ralvenix.spidermanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A 200x100 photo, and the gallery path that loads it into the editor (the media provider
 * stand-in registered).
 */
final class EditorPhotos {
    static final int COLOR = 0xFF3366CC;

    /**
     * Every pixel is COLOR, so a test may sample any point of a loaded image and expect that
     * value.
     */
    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(COLOR);
        return photo;
    }

    static void load(ImageEditingActivity editor) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri picked = editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = editor.getContentResolver().openOutputStream(picked)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.llGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(2, pick.requestCode);
        // Answers the editor's own pick intent, so the result reaches it with request code 2 and
        // RESULT_OK.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }
}
