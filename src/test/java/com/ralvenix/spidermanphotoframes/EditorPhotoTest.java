/*
 * Tests the editor's photo sources and actions on a fresh ImageEditingActivity with a media
 * provider registered. The camera uses result code 1 and permission request code 4; the gallery
 * uses request code 5, and the tests deliver permission results by hand. Touches are synthesised
 * MotionEvents whose expected translation, scale and rotation follow from their coordinates.
 * Saving is checked end to end: the permission, the written JPEG, the media-scan broadcast and the
 * move to ShareActivity.
 */
package com.ralvenix.spidermanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.android.providers.media.MediaProvider;
import com.ralvenix.spidermanphotoframes.Constants.ImageUtils;

import java.io.File;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor's photo: camera, gallery, touch, save. EditorPhotos.load is the gallery path that
 * the other editor tests start from.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorPhotoTest {
    private ImageEditingActivity editor;

    @Before
    public void setUp() {
        // Registered before the editor is built; the camera test writes through a row this
        // provider supplies.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        editor = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();
    }

    private Bitmap shown() {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_img)).getDrawable()).getBitmap();
    }

    @Test
    public void cameraLoadsTheCapturedPictureFromTheNewRow() throws Exception {
        // Granted up front, so the click goes straight to the capture intent with no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.llCamera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1, capture.requestCode);
        // Plays the camera app's part: the test writes the photo to the row named in EXTRA_OUTPUT,
        // then reports RESULT_OK.
        Uri row = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = editor.getContentResolver().openOutputStream(row)) {
            EditorPhotos.photo().compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // 200 is the width of EditorPhotos.photo(), so the shown bitmap came from that row.
        assertEquals(200, shown().getWidth());
    }

    @Test
    public void cameraDeniedShowsTheRationaleWhoseOkAsksAgainOrElseAToast() {
        editor.findViewById(R.id.llCamera).performClick();
        assertEquals(4, shadowOf(editor).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(editor).getLastRequestedPermission().requestedPermissions;
        // -1 is PERMISSION_DENIED, one entry per requested permission.
        int[] denied = {-1, -1};

        // Without a rationale, the denial only toasts.
        editor.onRequestPermissionsResult(4, asked, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        shadowOf(editor.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        editor.onRequestPermissionsResult(4, asked, denied);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rationale.isShowing());
        // Kept to show that OK issues a new request object with the same code 4.
        ShadowActivity.PermissionsRequest first = shadowOf(editor).getLastRequestedPermission();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadowOf(editor).getLastRequestedPermission());
        assertEquals(4, shadowOf(editor).getLastRequestedPermission().requestCode);
    }

    @Test
    public void galleryLoadsThePickedPicture() throws Exception {
        EditorPhotos.load(editor);
        assertEquals(200, shown().getWidth());
        assertEquals(100, shown().getHeight());
    }

    @Test
    public void galleryDenialAsksAgainOnlyWhileTheRationaleShows() {
        editor.findViewById(R.id.llGallery).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(editor).getLastRequestedPermission();
        assertEquals(5, ask.requestCode);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        editor.onRequestPermissionsResult(5, ask.requestedPermissions, denied);
        // The same request object means no new request followed this denial.
        assertSame(ask, shadowOf(editor).getLastRequestedPermission());

        shadowOf(editor.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        editor.onRequestPermissionsResult(5, ask.requestedPermissions, denied);
        // Once the rationale flag is set, the same denial produces a new request.
        assertNotSame(ask, shadowOf(editor).getLastRequestedPermission());
    }

    @Test
    public void getPathGivesAFileUrisPath() {
        // A file URI resolves to its own path.
        assertEquals("/sdcard/a.jpg", ImageUtils.getPath(editor, Uri.fromFile(new File("/sdcard/a.jpg"))));
    }

    @Test
    public void oneFingerDragsAndTwoFingersZoomAndRotateThePhoto() {
        View photo = editor.findViewById(R.id.iv_img);
        // One finger moving from (100, 100) to (150, 130) shifts the photo by (50, 30).
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 130, 0));
        assertEquals(50f, photo.getTranslationX(), 0.01f);
        assertEquals(30f, photo.getTranslationY(), 0.01f);

        // Pointer index 1 goes into the action's index bits; finger 0 stays at (150, 130), where
        // the drag left it, and finger 1 lands at (250, 130).
        photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 250, 130));
        // The second finger goes from right of the first to twice as far below it.
        photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 150, 330));
        // The span between the fingers goes from (100, 0) to (0, 200): length 100 to 200 gives
        // scale 2, and angle 0° to 90° gives rotation 90.
        assertEquals(2f, photo.getScaleX(), 0.01f);
        assertEquals(90f, photo.getRotation(), 0.01f);
    }

    /**
     * Builds a two-pointer event with ids 0 and 1 and finger 0 fixed at (150, 130); x and y
     * precision are 1, and meta state, buttons, device, edge flags, source and flags are all 0.
     */
    private static MotionEvent twoFingers(int action, float x, float y) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 150;
        coords[0].y = 130;
        coords[1].x = x;
        coords[1].y = y;
        return MotionEvent.obtain(0, 20, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void saveDoesNothingBeforeAPhotoThenWritesTheTrimmedFrameAndOpensShare() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), ImageUtils.saveFolderName);
        // No photo yet, so the click must start nothing and create no folder.
        editor.findViewById(R.id.ivSave).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(folder.exists());

        EditorPhotos.load(editor);
        View frame = editor.findViewById(R.id.main_frm);
        editor.findViewById(R.id.ivSave).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(editor).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
        // Granted in the shadow and then reported, as the system would after its dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Eight digits, an underscore, six digits, then .jpeg.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        // The 2:1 photo fills the frame's width, with transparent bands above and below trimmed off.
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(frame.getWidth(), jpeg.getWidth());
        // For example, a 480-pixel-wide frame gives a 240-pixel-high JPEG, since the photo is 200
        // × 100.
        assertEquals(frame.getWidth() / 2, jpeg.getHeight());
        assertTrue(jpeg.getHeight() < frame.getHeight());
        // The first broadcast must be a media scan of exactly the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The save must leave the static trimmedBitmap set.
        assertNotNull(ImageEditingActivity.trimmedBitmap);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backClosesTheEditor() {
        editor.findViewById(R.id.ivBack).performClick();
        assertTrue(editor.isFinishing());
    }
}
