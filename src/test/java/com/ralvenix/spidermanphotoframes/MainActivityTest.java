/*
 * Drives the home screen: its toolbar title, the Start button, which asks for storage and camera
 * permissions before it opens the editor, the My Creations button, and the back-press dialog,
 * whose buttons open the store page or finish the activity.
 */
package com.ralvenix.spidermanphotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void grant() {
        // Grants both permissions Start asks for, so a click goes straight to the next screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void toolbarShowsTheAppName() {
        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
    }

    @Test
    public void startAsksForStorageAndCameraThenOpensTheEditorOnceGranted() {
        // Without the permissions, Start requests storage then camera under request code 4 and
        // opens nothing else.
        activity.findViewById(R.id.LLStart).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(4, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, request.requestedPermissions);
        // Robolectric records the system permission screen as a started activity; the null after
        // it shows the editor was not started as well.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        grant();
        activity.findViewById(R.id.LLStart).performClick();
        assertEquals(ImageEditingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCreationsOpensCreations() {
        grant();
        activity.findViewById(R.id.LLCreation).performClick();
        assertEquals(CreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDialogExitClosesAndRateUsOpensTheStorePage() {
        // Back does not finish at once but shows a dialog whose message begins with Thank you.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Thank you"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button listeners run from a message posted to the main looper, so it is idled
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The negative button opens the store page of this app's own package id.
        assertEquals("market://details?id=com.ralvenix.spidermanphotoframes", store.getDataString());

        activity.onBackPressed();
        // The positive button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
