/*
 * Lists the files in the app's save folder on external storage in a grid and shows a banner ad.
 * The list is rebuilt in onResume through loadImages, so files added or removed while another
 * screen was in front appear on return. loadImages puts the same absolute paths, in listFiles
 * order, into both the activity's paths list and the new adapter's own list.
 */
package com.ralvenix.spidermanphotoframes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class CreationActivity extends Activity{

    private GridView gridView;
    private CreationAdapter adapter;



    @Override
    public void onBackPressed() {



        super.onBackPressed();
        finish();
    }


    /**
     * Absolute paths of the folder contents, cleared and refilled by each loadImages call.
     */
    ArrayList<String> paths = new ArrayList<String>();
    private File[] files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final Button backButton = (Button) findViewById(R.id.btnBack);
        backButton.setOnClickListener(new CreationActivityFinishClickListener(this));
        // Google Ad Mob
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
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
        loadImages();
    }


    final void loadImages() {
        // A fresh adapter is made on every call, so its list starts empty, while the activity's
        // list needs the explicit clear below.
        adapter = new CreationAdapter(this,this);
        final File sdCard = new File(Environment
                .getExternalStorageDirectory(), com.ralvenix.spidermanphotoframes.Constants.ImageUtils.saveFolderName);
        paths.clear();
        // If the folder does not exist or is not a directory, the grid keeps its previous adapter,
        // or has none on first load.
        if (sdCard.isDirectory()) {
            files = sdCard.listFiles();
            for (int i = 0; i < files.length; i++) {
                paths.add(files[i].getAbsolutePath());
                adapter.paths.add((files[i].getAbsolutePath()));
            }
            gridView = (GridView) findViewById(R.id.grid);

            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new CreationActivityItemClickListener(this));
        }
    }
    Bitmap bitmap;
    private AdView adView;

}
