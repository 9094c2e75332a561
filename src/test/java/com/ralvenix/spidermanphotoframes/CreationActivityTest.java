/*
 * Tests CreationActivity and FullActivity against real files in the save folder on Robolectric's
 * external storage. Every test instance writes two JPEGs through its field initialisers, so each
 * test starts with both. Activities are built with setup(), and grid cells are taken straight from
 * the adapter. Dialogs are answered through the latest AlertDialog plus an idle of the main
 * looper, and started activities are read from the shadow's queue.
 */
package com.ralvenix.spidermanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.providers.media.MediaProvider;
import com.ralvenix.spidermanphotoframes.Constants.ImageUtils;
import com.ralvenix.spidermanphotoframes.Constants.ShareConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Creations and Full, over the save folder.
 */
@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    /**
     * JUnit makes a new instance per test, so these run, and write their files, before every test.
     */
    private final File first = picture("20260101_100000.jpeg");
    private final File second = picture("20260101_100001.jpeg");

    /**
     * Field initialisers can't throw checked exceptions, so write failures become AssertionError.
     */
    private static File picture(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), ImageUtils.saveFolderName);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            EditorPhotos.photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return file;
    }

    private static GridView grid(CreationActivity activity) {
        return activity.findViewById(R.id.grid);
    }

    /**
     * A null convertView makes the adapter build a new cell whose buttons act on this position.
     */
    private static View cell(CreationActivity activity, int position) {
        GridView grid = grid(activity);
        return grid.getAdapter().getView(position, null, grid);
    }

    /**
     * Idling lets whatever the button posts, such as the reload or a toast, run before the
     * asserts.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void creationsListsTheSaveFolderAndDeleteConfirmsDeletesAndReloads() {
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        assertEquals(2, grid(activity).getAdapter().getCount());
        // Looked up by path because this test doesn't fix the listing order.
        int position = activity.paths.indexOf(first.getAbsolutePath());
        cell(activity, position).findViewById(R.id.btnDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertEquals(1, grid(activity).getAdapter().getCount());

        // Only the second file is left, so it sits at position 0.
        cell(activity, 0).findViewById(R.id.btnDelete).performClick();
        // Robolectric's decoder makes an empty file where it reads a missing one, so the grid's
        // pending layout runs before the file goes.
        shadowOf(Looper.getMainLooper()).idle();
        second.delete();
        answer(DialogInterface.BUTTON_POSITIVE);
        // The file is gone before Yes is pressed, so the delete fails and the failure toast shows.
        assertEquals("Image Not Delete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void creationsShareSendsThePictureWithTheShareText() {
        // The share path needs a provider at the "media" authority; the stream URI asserted below
        // comes from it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        cell(activity, 0).findViewById(R.id.btnShare).performClick();
        // The started activity is a chooser; the send intent it wraps sits in EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ShareConfig.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("media", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void aTapOpensFullWithThePathAndBackCloses() {
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // Position 1 must open Full with the path the activity lists at index 1, and Creations
        // must finish.
        grid(activity).performItemClick(null, 1, 0);
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(activity.paths.get(1), full.getStringExtra("path"));
        assertTrue(activity.isFinishing());

        CreationActivity other = Robolectric.buildActivity(CreationActivity.class).setup().get();
        other.findViewById(R.id.btnBack).performClick();
        assertTrue(other.isFinishing());
    }

    /**
     * Opens Full on the first file, passed as the "path" extra.
     */
    private FullActivity full() {
        Intent intent = new Intent().putExtra("path", first.getAbsolutePath());
        return Robolectric.buildActivity(FullActivity.class, intent).setup().get();
    }

    @Test
    public void fullDeleteNoKeepsAndYesDeletesAndReturnsToCreations() {
        FullActivity activity = full();
        activity.findViewById(R.id.btndelete).performClick();
        // No must leave the file; Yes then deletes it, opens Creations and finishes.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.exists());
        activity.findViewById(R.id.btndelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertEquals(CreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullShowsThePictureSharesThroughAChooserAndBackReturnsToCreations() throws InterruptedException {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        FullActivity activity = full();
        ImageView image = activity.findViewById(R.id.image);
        // The picture loader decodes on its own threads, whose delays run on the looper clock.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            // Each round sleeps 10 ms of real time and moves the looper 10 ms, for up to 500
            // rounds.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // The drawable's intrinsic width equals the written photo's, so the file itself was
        // decoded and shown.
        assertEquals(EditorPhotos.photo().getWidth(), image.getDrawable().getIntrinsicWidth());
        activity.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Back from Full starts Creations.
        activity.onBackPressed();
        assertEquals(CreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
