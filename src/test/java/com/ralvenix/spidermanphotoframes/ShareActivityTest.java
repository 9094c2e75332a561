/*
 * Drives the share screen built from ImageEditingActivity.trimmedBitmap: its preview, the per-app
 * buttons that need their app installed, the general share chooser and the home button. Each share
 * intent must be an ACTION_SEND whose stream URI belongs to the media provider registered in the
 * constructor.
 */
package com.ralvenix.spidermanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Share screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private final Bitmap saved = EditorPhotos.photo();
    private final ShareActivity activity;

    public ShareActivityTest() {
        // The provider and the static trimmedBitmap are set before setup, so both are in place
        // when the activity is created.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ImageEditingActivity.trimmedBitmap = saved;
        activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The package manager then reports the package as installed, which the app buttons need
        // before they share.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private Intent sent(int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertSharesThePicture(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the authority is checked, tying the stream to the registered media provider.
        assertEquals("media", picture.getAuthority());
    }

    @Test
    public void previewShowsTheSavedPicture() {
        // assertSame: the preview shows the very bitmap set on ImageEditingActivity, not a copy.
        assertSame(saved, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivshareimage)).getDrawable()).getBitmap());
    }

    @Test
    public void eachAppButtonSharesToItsAppWhenInstalledElseSaysSo() {
        activity.findViewById(R.id.btnInstagrame1).performClick();
        // With nothing installed, the Instagram button only shows this toast.
        assertEquals("Sorry You have No Application Installed", ShadowToast.getTextOfLatestToast());
        install("com.instagram.android");
        install("com.facebook.katana");
        install("com.whatsapp");
        install("com.hike");

        // Instagram and Facebook start a chooser around the targeted send, read back from
        // EXTRA_INTENT; WhatsApp and Hike start the send itself.
        Intent instagram = sent(R.id.btnInstagrame1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", instagram.getPackage());
        assertSharesThePicture(instagram);
        Intent facebook = sent(R.id.btnFacebook).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", facebook.getPackage());
        Intent whatsApp = sent(R.id.btnWhatsApp);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertSharesThePicture(whatsApp);
        assertEquals("com.hike", sent(R.id.btnHike).getPackage());
    }

    @Test
    public void shareOpensAChooser() {
        Intent chooser = sent(R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSharesThePicture(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void homeClosesTheScreen() {
        activity.findViewById(R.id.home).performClick();
        assertTrue(activity.isFinishing());
    }
}
