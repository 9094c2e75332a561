/*
 * Shows one saved image full screen, named by the "path" extra, with delete and share buttons, a
 * banner ad and an interstitial loaded on open. onCreate reads the path, loads the file through
 * Picasso without memory caching, and registers the activity as the click listener for both
 * buttons; onClick then dispatches by view id. Delete asks for confirmation in a dialog whose
 * positive button is FullDeleteConfirmListener. Share decodes the file, inserts it into the media
 * store through ShareActivity.getImageUri and sends the resulting URI.
 */
package com.ralvenix.spidermanphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class FullActivity extends Activity implements View.OnClickListener {
    String path;

    private AdView adView;
    private Button shareButton;
    private Button deleteButton;
    private ImageView imageView;
    private Bitmap bitmap;

    @Override
    public void onBackPressed() {
        // super finishes this screen, then CreationActivity is started, so the saved-images list
        // reopens and reloads in its onResume.
        super.onBackPressed();
        startActivity(new Intent(this, CreationActivity.class));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btndelete:

                AlertDialog.Builder builder = new AlertDialog.Builder(FullActivity.this);
                builder.setTitle("Confirm Delete...");
                builder.setMessage("Are you sure you want delete this?");

                builder.setIcon(android.R.drawable.ic_menu_delete);

                builder.setPositiveButton("YES", new FullDeleteConfirmListener(this));

                builder.setNegativeButton("NO", new DialogCancelListener(this));

                builder.show();

                break;
            case R.id.btnshare:

                // The file is decoded in full on each share press, and getImageUri adds a new
                // media-store entry each time, so repeated shares create repeated entries.
                bitmap = BitmapFactory.decodeFile(path);
                Uri imageUri = ShareActivity.getImageUri(getApplicationContext()
                        , bitmap);


                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Google Ad Mob
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Needs a non-null extras bundle with a "path" string. Without it, either getString or new
        // File throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        path = bundle.getString("path");

        File name= new File(path);

        imageView = (ImageView) findViewById(R.id.image);
        deleteButton = (Button) findViewById(R.id.btndelete);
        shareButton = (Button) findViewById(R.id.btnshare);
        // NO_CACHE and NO_STORE make Picasso neither read nor write its memory cache, so a file
        // rewritten at the same path is read fresh.
        Picasso.with(this).load(Uri.fromFile(name)).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(this.imageView);

        deleteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        new InterstitialAdLoader().loadInterstitial(this);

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
    protected void onResume() {
        super.onResume();

    }
}
