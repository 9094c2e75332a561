/*
 * Previews ImageEditingActivity.trimmedBitmap and offers buttons to share it, with a banner and an
 * interstitial loaded on open. Each share path turns that bitmap into a content URI with
 * getImageUri, which inserts it into the system media store, and then starts a chooser for an
 * ACTION_SEND intent. The app-specific paths first call isAppInstalled and show a toast when the
 * target package is absent. The static helpers take the activity as a parameter so the separate
 * click-listener classes can call them.
 */
package com.ralvenix.spidermanphotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

public class ShareActivity extends Activity {

    private ImageView whatsAppButton;
    private ImageView facebookButton;
    private ImageView instagramButton;
    private ImageView shareButton;
    private ImageView hikeButton;
    private ImageView imageView;
    private ImageView homeButton;

    /**
     * Inserts the bitmap into the media store under the title "Title" and parses the returned
     * string as a URI, so each call adds a new media-store entry. insertImage returns null when
     * the insert fails.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(),
                inImage, "Title", null);
        return Uri.parse(path);
    }

    static void shareToInstagram(ShareActivity activity) {
        // Runs only when the target package is installed. setPackage binds the intent to that
        // package, so the chooser offers only that app's share targets.
        if (activity.isAppInstalled("com.instagram.android")) {
            Intent intent = new Intent();
            Uri uri = getImageUri(activity.getApplication(), ImageEditingActivity.trimmedBitmap);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text");
            intent.putExtra(Intent.EXTRA_TEXT, "www.google.com");
            intent.putExtra(Intent.EXTRA_TITLE, "www.google.com");
            intent.putExtra(Intent.EXTRA_SUBJECT, "www.google.com");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // This replaces the earlier "text" type, since the last setType wins, so the intent
            // goes out as image/jpeg with the stream and text extras.
            intent.setType("image/jpeg");
            intent.setPackage("com.instagram.android");
            activity.startActivity(Intent.createChooser(intent, "send"));
            return;
        }
        Toast.makeText(activity, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the package manager for the package's info. NameNotFoundException means the package is
     * not installed, giving false; any other outcome gives true.
     */
    final boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static void shareImage(ShareActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = getImageUri(activity.getApplication(), ImageEditingActivity.trimmedBitmap);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "Share image using"));
    }

    static void shareToFacebook(ShareActivity activity) {
        // Same steps as shareToInstagram except for the package name, so both build otherwise
        // identical intents.
        if (activity.isAppInstalled("com.facebook.katana")) {
            Intent intent = new Intent();
            Uri uri = getImageUri(activity.getApplication(), ImageEditingActivity.trimmedBitmap);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text");
            intent.putExtra(Intent.EXTRA_TEXT, "www.google.com");
            intent.putExtra(Intent.EXTRA_TITLE, "www.google.com");
            intent.putExtra(Intent.EXTRA_SUBJECT, "www.google.com");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/jpeg");
            intent.setPackage("com.facebook.katana");
            activity.startActivity(Intent.createChooser(intent, "send"));
            return;
        }
        Toast.makeText(activity, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Only finishes this screen, returning to whatever lies beneath it in the task.
        finish();
    }

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The interstitial loads in the background and shows itself once loaded through
        // InterstitialAdListener.
        new InterstitialAdLoader().loadInterstitial(getBaseContext());

        imageView = (ImageView) findViewById(R.id.ivshareimage);

        instagramButton = (ImageView) findViewById(R.id.btnInstagrame1);
        whatsAppButton = (ImageView) findViewById(R.id.btnWhatsApp);
        shareButton = (ImageView) findViewById(R.id.btnShare);
        hikeButton = (ImageView) findViewById(R.id.btnHike);
        facebookButton = (ImageView) findViewById(R.id.btnFacebook);
        homeButton = (ImageView) findViewById(R.id.home);

        // trimmedBitmap is a static field on ImageEditingActivity and is shared across screens.
        // The preview stays empty while it is null.
        if (ImageEditingActivity.trimmedBitmap != null) {
            this.imageView.setImageBitmap(ImageEditingActivity.trimmedBitmap);
        }
        instagramButton.setOnClickListener(new InstagramShareClickListener(this));
        homeButton.setOnClickListener(new ShareActivityFinishClickListener(this));
        shareButton.setOnClickListener(new ShareImageClickListener(this));
        facebookButton.setOnClickListener(new FacebookShareClickListener(this));
        hikeButton.setOnClickListener(new HikeShareClickListener(this));
        whatsAppButton.setOnClickListener(new WhatsAppShareClickListener(this));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

}
