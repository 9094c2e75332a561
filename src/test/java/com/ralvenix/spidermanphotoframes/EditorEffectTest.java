/*
 * Tests the editor's effects panel on a fresh ImageEditingActivity per test. Without a photo the
 * panel only toasts. With the gallery photo loaded it fills a thumbnail row, applies a filter to
 * the shown bitmap, and restores the untouched original.
 */
package com.ralvenix.spidermanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Effects: the thumbnails and the filters.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorEffectTest {
    private final ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();

    /**
     * Pixel (5, 5) of the bitmap currently in iv_img; this assumes its drawable is a
     * BitmapDrawable.
     */
    private int shownPixel() {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_img)).getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void effectsWithoutAPhotoSaysSo() {
        editor.findViewById(R.id.lleffect).performClick();
        assertEquals("Image is not selected ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void effectsShowsOriginalAndTheNamedFiltersWhichApplyAndOriginalRestores() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        EditorPhotos.load(editor);
        // Held so the test can later check that Original puts back this very bitmap object.
        Bitmap photo = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_img)).getDrawable()).getBitmap();
        editor.findViewById(R.id.lleffect).performClick();
        LinearLayout thumbnails = editor.findViewById(R.id.llhsList);
        // Thumbnails arrive asynchronously: up to 200 rounds of 25 ms, with the main looper idled
        // each round.
        for (int wait = 0; wait < 200 && thumbnails.getChildCount() < 18; wait++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(18, thumbnails.getChildCount());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.hsFilterList).getVisibility());
        for (int i = 0; i < 18; i++) {
            TextView name = thumbnails.getChildAt(i).findViewById(R.id.tvEffectName);
            // Child 0 is Original, so child i shows filterNames[i − 1].
            assertEquals(i == 0 ? "Original" : editor.filterNames[i - 1], name.getText().toString());
        }

        // Inkwell, the seventh filter, turns the photo grey by its weights 0.3, 0.59 and 0.11.
        thumbnails.getChildAt(7).findViewById(R.id.llThumb).performClick();
        int c = EditorPhotos.COLOR;
        // A colour of red 200, green 100, blue 50 would give 60 + 59 + 5.5 = 124.5, which rounds
        // to 125.
        int grey = Math.round(0.3f * Color.red(c) + 0.59f * Color.green(c) + 0.11f * Color.blue(c));
        // A delta of 1 allows for rounding inside the filter.
        assertEquals(grey, Color.red(shownPixel()), 1);
        assertEquals(grey, Color.blue(shownPixel()), 1);
        assertEquals(7, editor.filterIndex);

        ((ViewGroup) thumbnails.getChildAt(0)).findViewById(R.id.ivThumb).performClick();
        // assertSame: Original must restore the kept bitmap itself, not a filtered copy.
        assertSame(photo, ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_img)).getDrawable()).getBitmap());
    }
}
