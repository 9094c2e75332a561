/*
 * Home screen with a banner ad and two tiles, one opening ImageEditingActivity and the other
 * CreationActivity. onClick routes by view id. On API 23 and later, each route first calls
 * checkPermissions; that call requests any missing camera or storage-write permission and returns
 * false, so the tap does nothing more and must be repeated after granting. The editor tile also
 * starts an interstitial load. Back shows a dialog whose Exit button finishes the activity through
 * ExitDialogListener and whose other button goes to RateUsListener.
 */
package com.ralvenix.spidermanphotoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {

    private LinearLayout startLayout;
    private LinearLayout creationLayout;

    private AdView adView;
    private AdRequest adRequest;


    private void openEditor() {
        startActivity(new Intent(MainActivity.this, ImageEditingActivity.class));
    }

    private void openCreation() {
        startActivity(new Intent(MainActivity.this, CreationActivity.class));
    }



    /**
     * Returns true only when both permissions are already granted. Example: storage granted and
     * camera denied gives a one-item list, a request for camera with code 4, and false. The
     * request runs asynchronously, so the return value reflects the state before the user answers.
     */
    private boolean checkPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                "android.permission.CAMERA");
        int writePermission = ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE");

        List<String> listPermissionsNeeded = new ArrayList<String>();
        // Storage is checked before camera, so it comes first in the request when both are
        // missing.
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded
                    .add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.CAMERA");
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded
                            .size()]), 4);
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this);
        // setCancelable(true) lets a back press close the dialog without choosing either button.
        alertDialogBuilder
                .setMessage(
                        "Thank you for joining us. We will provide better as much as possible " +
                                "for all users. Please Rate us by click below button.")
                .setCancelable(true).setPositiveButton("Exit", new ExitDialogListener(this)).setNegativeButton(
                "Rate Us", new RateUsListener(this));

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();


    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LLStart:
                // The ad loads with the base context and, through InterstitialAdListener, shows as
                // soon as it loads, while the editor opens right away.
                InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader();
                interstitialAdLoader.loadInterstitial(getBaseContext());
                // Below API 23 permissions are granted at install time, so no runtime check is
                // made.
                if (Build.VERSION.SDK_INT < 23) {
                    openEditor();
                }
                else {
                    if (checkPermissions())
                        openEditor();
                }
                break;
            case R.id.LLCreation:
                if (Build.VERSION.SDK_INT < 23) {
                    openCreation();
                }
                else {
                    if (checkPermissions())
                        openCreation();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));

        // Google Ad Mob
        adView = (AdView) findViewById(R.id.adViewad);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        startLayout = (LinearLayout) findViewById(R.id.LLStart);
        startLayout.setOnClickListener(this);
        creationLayout = (LinearLayout) findViewById(R.id.LLCreation);
        creationLayout.setOnClickListener(this);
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
