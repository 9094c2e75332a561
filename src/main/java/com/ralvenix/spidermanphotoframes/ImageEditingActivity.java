/*
 * Composes a photo with a frame overlay, stickers, text and colour filters inside one FrameLayout,
 * then flattens that layout into a JPEG. onCreate connects the toolbar buttons to onClick, fills
 * the sticker and frame lists, and builds the filter list and the GPUImage processor. onClick
 * sends each button through runtime permission checks to camera capture, gallery pick or saving,
 * and toggles which bottom panel is shown. Results return through onActivityResult (request codes
 * 1, 2 and 20) and onRequestPermissionsResult (request codes 4, 5 and 6). The imageLoaded flag
 * gates saving, and clearStickerSelection hides sticker handles before capture so that saveImage
 * can crop, write and hand the result to ShareActivity.
 */
package com.ralvenix.spidermanphotoframes;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.a.a.h_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralvenix.spidermanphotoframes.Constants.HorizontalListView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for every toolbar button and as the sticker selection callback, so
 * both button presses and sticker taps are routed through this one activity.
 */
public class ImageEditingActivity extends Activity implements View.OnClickListener ,com.ralvenix.spidermanphotoframes.stickers.StickerSelectionListener {

    /**
     * Root of the composed picture, holding the photo, the frame overlay and any sticker or text
     * views; saveImage captures exactly this view's drawing.
     */
    FrameLayout mainFrame;
    ImageView imageView;
    ImageView frameImageView;
    ImageView themeImageView;
    private AdView adView;
    private AdRequest adRequest;
    LinearLayout filterContainer;
    ArrayList<FrameLayout> frameLayouts = new ArrayList<>();
    /**
     * View ids of sticker and text views, resolved against mainFrame by clearStickerSelection; an
     * id that is no longer in mainFrame resolves to null and matches neither instanceof check, so
     * it is skipped.
     */
    ArrayList<Integer> selectedViewIds = new ArrayList<>();
    ArrayList<LinearLayout> filterLayouts;
    private ImageView backButton;
    /**
     * Cropped output of the last save; it is static so it outlives this activity after saveImage
     * calls finish().
     */
    public static Bitmap trimmedBitmap;


   private HorizontalListView stickerListView;
    private Bundle extras;
    private ImageView saveButton;
   private LinearLayout cameraButton;
   private LinearLayout frameButton;
   private LinearLayout galleryButton;
   private LinearLayout stickerButton;
   private LinearLayout textButton;
   private LinearLayout effectButton;
    private SeekBar opacitySeekBar;
  private   HorizontalScrollView filterScrollView;

    private String selectedImagePath;
    private com.ralvenix.spidermanphotoframes.Constants.StickerAdapter stickerAdapter;

  private  HorizontalListView frameListView;
    private com.ralvenix.spidermanphotoframes.Constants.FrameAdapter frameAdapter;
   private Uri cameraImageUri;


    /**
     * Set only after onActivityResult loads a camera or gallery image; the save button does
     * nothing while it is false.
     */
    private Boolean imageLoaded = false;
    /**
     * Last image sticker whose handles were shown by onStickerSelected; selecting a text view sets
     * it back to null.
     */
    com.ralvenix.spidermanphotoframes.stickers.StickerImageView selectedSticker;

    /**
     * Display names with the same count (17) and order as the filters that initFilters adds, so
     * index n here labels filters.get(n).
     */
    String filterNames[] = {
            "1977","Amaro","Brannan","Earlybird","Hefe","Hudson","Inkwell","Lomo","Lord Kelvin","Nashville","Rise","Sierra","Sutro","Toaster","Valencia","Walden","Xp roll"
    };
    int filterIndex;

    /**
     * Filled once by initFilters; if any constructor throws, the list stops at the filters added
     * before it.
     */
    List<GPUImageFilter> filters = new ArrayList<>();
    GPUImage filterProcessor;
    Bitmap effectBitmap;
    /**
     * Starts true; nothing in this class changes it.
     */
    boolean ready = true;

    int viewIndex;
    int listPosition;

    int viewOffset = 0;

    /**
     * Drawable ids s1 to s59 in adapter order, so list position p shows the drawable s(p+1).
     */
    ArrayList<Integer> stickerDrawableIds;
    /**
     * Each entry pairs a full frame drawable with a second drawable of the same number, for
     * example frame1 with sframe1, in list order.
     */
    ArrayList<com.ralvenix.spidermanphotoframes.Constants.FrameItem> frameItems;


   /**
    * In each of the three panel toggles, true means the next press of that button opens its panel;
    * every close path resets all three toggles to true.
    */
   private Boolean effectToggle= true;

   private Boolean stickerToggle=true;
   private Boolean frameToggle=true;

    /**
     * Each of these three listener objects receives this activity; the text listener is passed to
     * the text dialog that the text button opens.
     */
    View.OnClickListener itemClickListener = new FilterItemClickListener(this);

    GPUImage.ResponseListener<Bitmap> bitmapCallback = new FilterResultListener(this);

    ResultCallback textListener = new TextInputCallback(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be inflated before any findViewById call below, or each lookup
        // returns null and the listener setup fails.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_editing);

        // Sets the fullscreen flag after the layout is set; window flags can still be changed at
        // this point, before the window is shown.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //ADMOB
        adView = (AdView) findViewById(R.id.adViewad);
        // An ad request is built and loaded once per activity creation; the request is kept in a
        // field but not reused in the code here.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        findViewById( R.id.ll_Select_Theme);

        cameraButton = (LinearLayout)findViewById(R.id.llCamera);
        cameraButton.setOnClickListener(this);

        frameButton = (LinearLayout)findViewById(R.id.llFrame);
        frameButton.setOnClickListener(this);
        galleryButton = (LinearLayout)findViewById(R.id.llGallery);
        galleryButton.setOnClickListener(this);



        stickerButton = (LinearLayout)findViewById(R.id.llSticker);
        stickerButton.setOnClickListener(this);
        textButton = (LinearLayout)findViewById(R.id.llText);
        textButton.setOnClickListener(this);
        effectButton = (LinearLayout)findViewById(R.id.lleffect);
        effectButton.setOnClickListener(this);






        // The filter thumbnails go into filterContainer, which sits inside filterScrollView; the
        // effect button checks the container's child count to decide whether thumbnails still need
        // to be built.
        themeImageView = (ImageView)findViewById( R.id.iv_Theme);
        filterContainer = (LinearLayout)findViewById(R.id.llhsList);
        filterScrollView = (HorizontalScrollView) findViewById(R.id.hsFilterList);



        opacitySeekBar = (SeekBar)findViewById( R.id.sb_Theme_Opacity );
        opacitySeekBar.setVisibility( View.GONE );
        // The listener is attached before setProgress(50), so if the bar's range allows 50 and
        // this differs from the current value, the listener receives that initial change as a
        // non-user change.
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

        opacitySeekBar.setProgress( 50 );




        // Taps on the empty frame area go to MainFrameClickListener rather than to onClick.
        mainFrame = (FrameLayout)findViewById(R.id.main_frm);
        mainFrame.setOnClickListener(new MainFrameClickListener(this));




        //Stickers
        stickerDrawableIds = new ArrayList<>();
        // The ids are added in numeric order; the sticker list shows them in this order, so
        // inserting an id in the middle shifts every later position.
        stickerDrawableIds.add(R.drawable.s1);
        stickerDrawableIds.add(R.drawable.s2);
        stickerDrawableIds.add(R.drawable.s3);
        stickerDrawableIds.add(R.drawable.s4);
        stickerDrawableIds.add(R.drawable.s5);
        stickerDrawableIds.add(R.drawable.s6);
        stickerDrawableIds.add(R.drawable.s7);
        stickerDrawableIds.add(R.drawable.s8);
        stickerDrawableIds.add(R.drawable.s9);
        stickerDrawableIds.add(R.drawable.s10);
        stickerDrawableIds.add(R.drawable.s11);
        stickerDrawableIds.add(R.drawable.s12);
        stickerDrawableIds.add(R.drawable.s13);
        stickerDrawableIds.add(R.drawable.s14);
        stickerDrawableIds.add(R.drawable.s15);
        stickerDrawableIds.add(R.drawable.s16);
        stickerDrawableIds.add(R.drawable.s17);
        stickerDrawableIds.add(R.drawable.s18);
        stickerDrawableIds.add(R.drawable.s19);
        stickerDrawableIds.add(R.drawable.s20);
        stickerDrawableIds.add(R.drawable.s21);
        stickerDrawableIds.add(R.drawable.s22);
        stickerDrawableIds.add(R.drawable.s23);
        stickerDrawableIds.add(R.drawable.s24);
        stickerDrawableIds.add(R.drawable.s25);
        stickerDrawableIds.add(R.drawable.s26);
        stickerDrawableIds.add(R.drawable.s27);
        stickerDrawableIds.add(R.drawable.s28);
        stickerDrawableIds.add(R.drawable.s29);
        stickerDrawableIds.add(R.drawable.s30);
        stickerDrawableIds.add(R.drawable.s31);
        stickerDrawableIds.add(R.drawable.s32);
        stickerDrawableIds.add(R.drawable.s33);
        stickerDrawableIds.add(R.drawable.s34);
        stickerDrawableIds.add(R.drawable.s35);
        stickerDrawableIds.add(R.drawable.s36);
        stickerDrawableIds.add(R.drawable.s37);
        stickerDrawableIds.add(R.drawable.s38);
        stickerDrawableIds.add(R.drawable.s39);
        stickerDrawableIds.add(R.drawable.s40);
        stickerDrawableIds.add(R.drawable.s41);
        stickerDrawableIds.add(R.drawable.s42);
        stickerDrawableIds.add(R.drawable.s43);
        stickerDrawableIds.add(R.drawable.s44);
        stickerDrawableIds.add(R.drawable.s45);
        stickerDrawableIds.add(R.drawable.s46);
        stickerDrawableIds.add(R.drawable.s47);
        stickerDrawableIds.add(R.drawable.s48);
        stickerDrawableIds.add(R.drawable.s49);
        stickerDrawableIds.add(R.drawable.s50);
        stickerDrawableIds.add(R.drawable.s51);
        stickerDrawableIds.add(R.drawable.s52);
        stickerDrawableIds.add(R.drawable.s53);
        stickerDrawableIds.add(R.drawable.s54);
        stickerDrawableIds.add(R.drawable.s55);
        stickerDrawableIds.add(R.drawable.s56);
        stickerDrawableIds.add(R.drawable.s57);
        stickerDrawableIds.add(R.drawable.s58);
        stickerDrawableIds.add(R.drawable.s59);


        // Sticker and frame lists each get their own item click listener; the adapters only supply
        // the views.
        stickerListView = (HorizontalListView) findViewById(R.id.grid_Sticker);
        stickerAdapter = new com.ralvenix.spidermanphotoframes.Constants.StickerAdapter(this, stickerDrawableIds);
        stickerListView.setAdapter(stickerAdapter);
        stickerListView.setOnItemClickListener(new StickerItemClickListener(this));




        //Frames
        frameItems = new ArrayList<>();
        // Twelve frame pairs; inserting an entry in the middle shifts the position of every later
        // frame in the list.
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame1, R.drawable.sframe1));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame2, R.drawable.sframe2));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame3, R.drawable.sframe3));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame4, R.drawable.sframe4));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame5, R.drawable.sframe5));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame6, R.drawable.sframe6));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame7, R.drawable.sframe7));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame8, R.drawable.sframe8));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame9, R.drawable.sframe9));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame10, R.drawable.sframe10));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame11, R.drawable.sframe11));
        frameItems.add(new com.ralvenix.spidermanphotoframes.Constants.FrameItem(R.drawable.frame12, R.drawable.sframe12));


        frameListView = (HorizontalListView) findViewById(R.id.grid_Frame);
        frameAdapter = new com.ralvenix.spidermanphotoframes.Constants.FrameAdapter(this, frameItems);
        frameListView.setAdapter(frameAdapter);
        frameListView.setOnItemClickListener(new FrameItemClickListener(this));


        // The back, photo and save views share onClick with the toolbar buttons; the switch on the
        // view id keeps them apart.
        backButton = (ImageView)findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        imageView = (ImageView)findViewById(R.id.iv_img);
        imageView.setOnClickListener(this);
        // Lets the photo be moved and scaled under the frame; loadImage puts a new instance in
        // place of this one each time an image is loaded.
        imageView.setOnTouchListener(new com.ralvenix.spidermanphotoframes.Constants.MultiTouchListener());
        frameImageView = (ImageView)findViewById(R.id.iv_frm);


        // The filters are built before the processor; neither is used until the effect button is
        // pressed.
        initFilters();
        filterProcessor = new GPUImage(this);

        saveButton = (ImageView) findViewById(R.id.ivSave);
        saveButton.setOnClickListener(this);

    }


    //Initialize filters
    private void initFilters() {
        // All constructors sit in one try block, so a failure in one filter drops it and every
        // filter after it while keeping the earlier ones.
        try {
            filters.add(new com.ralvenix.spidermanphotoframes.filters.Filter1977(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.AmaroFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.BrannanFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.EarlybirdFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.HefeFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.HudsonFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.InkwellFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.LomoFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.LordKelvinFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.NashvilleFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.RiseFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.SierraFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.SutroFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.ToasterFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.ValenciaFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.WaldenFilter(getApplicationContext()));
            filters.add(new com.ralvenix.spidermanphotoframes.filters.XproFilter(getApplicationContext()));
            // Starts at the first filter; if an exception is thrown before this line, the field
            // keeps its default of 0 anyway.
            filterIndex = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @TargetApi(Build.VERSION_CODES.O_MR1)
    private void loadImage(String filePath) {

        h_2.a(this)
                .a(filePath)
                .a()
                .a()
                .a(imageView);

        // Puts a fresh MultiTouchListener in place of the existing one, so gesture handling starts
        // anew for each loaded image.
        imageView.setOnTouchListener(new com.ralvenix.spidermanphotoframes.Constants.MultiTouchListener());
    }


    /**
     * Flattens mainFrame into a bitmap, crops away the fully transparent margins, writes the crop
     * as a JPEG under the save folder on external storage, asks the media scanner to index it and
     * opens ShareActivity. On a write failure it shows a toast and stays on this screen.
     */
    private void saveImage() {
        Log.v("TAG", "saveImageInCache is called");
        mainFrame.setDrawingCacheEnabled(true);
        // createBitmap copies the cache, because the cached bitmap may be released when the
        // drawing cache is turned off two statements later.
        Bitmap bitmap = Bitmap.createBitmap(mainFrame.getDrawingCache());

        // Bitmap.setConfig exists only from API 19, hence the version guard.
        if (Build.VERSION.SDK_INT >= 19) {
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }

        mainFrame.setDrawingCacheEnabled(false);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Each margin starts at the full dimension and shrinks to the smallest distance found from
        // that edge to a non-transparent pixel.
        int topCrop= height;
        int bottomCrop= topCrop;
        int leftCrop= width;
        int rightCrop= leftCrop;
        // find the margins around the non-transparent content
        for (int i=0; i<width; i++) {
            // Example: in a 100x80 bitmap whose visible pixels span x 10 to 89 and y 5 to 74, the
            // margins end at left 10, right 100-1-89=10, top 5 and bottom 80-1-74=5.
            for (int j=0; j<height; j++) {
                if ( bitmap.getPixel(i, j)!= Color.TRANSPARENT) {
                    if (i<leftCrop)
                        leftCrop= i;
                    if ((width-1-i)<rightCrop)
                        rightCrop= (width-1-i);
                    if (j<topCrop)
                        topCrop= j;
                    if ((height-1-j)<bottomCrop)
                        bottomCrop= (height-1-j);
                }
            }

        }

        Log.d("Trimed bitmap","left:"+leftCrop+" right:"+rightCrop+" top:"+topCrop+" bottom:"+bottomCrop );

        // With the example margins, the crop starts at (10,5) and is 100-10-10=80 wide and
        // 80-5-5=70 high.
        trimmedBitmap = Bitmap.createBitmap(bitmap, leftCrop, topCrop, width - leftCrop - rightCrop, height - topCrop - bottomCrop);

        Log.v("TAG", "saveImageInCache is called");

        OutputStream fOut = null;
        // The folder is created under the external storage root; mkdirs does nothing when the
        // folder already exists.
        File sd = Environment.getExternalStorageDirectory();
        File dest = new File(sd.getAbsolutePath() + "/" +
                com.ralvenix.spidermanphotoframes.Constants.ImageUtils.saveFolderName);
        dest.mkdirs();
        // File names come from the current time to the second, so two saves within the same second
        // get the same name.
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        fileName = fileName + ".jpeg";

        File outFile = new File(dest,fileName);
        outFile.renameTo(outFile);
        String cacheUri = "file://"+sd.getAbsolutePath() + "/" +
                com.ralvenix.spidermanphotoframes.Constants.ImageUtils.saveFolderName+"/"+fileName;
        String path= sd.getAbsolutePath() + "/" +
                com.ralvenix.spidermanphotoframes.Constants.ImageUtils.saveFolderName+"/"+fileName;
        Log.d("cache uri=",cacheUri);

        // The file is written at JPEG quality 100, then flushed and closed before the scan
        // broadcast, so the scanner sees the finished file.
        try {
            fOut = new FileOutputStream(outFile);
            trimmedBitmap
                    .compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

            // The media scan broadcast lets the gallery and other media apps list the new file.
            sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .fromFile(outFile)));
        } catch (Exception e) {
            // On any failure, from opening the stream to compressing, the method returns before
            // ShareActivity starts, so the user stays on the editor.
            e.printStackTrace();
            Toast.makeText(this, "Image Not Saved", Toast.LENGTH_SHORT).show();
            return;
        }




        // Reached only when the write above succeeded.
        // trimmedBitmap is static, so it stays reachable after finish() closes this activity.
        Intent i = new Intent(this,
                ShareActivity.class);


        // finish() runs right after startActivity, so going back from ShareActivity does not
        // return to this editor.
        startActivity(i);
        finish();

    }

   /**
    * Returns true only when both the camera and write storage permissions are already granted.
    * Otherwise it requests only the missing ones with code 4 and returns false, and the camera is
    * then opened later from onRequestPermissionsResult.
    */
   final boolean hasPermissions() {

        int camera = ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
        int writeStorage= ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listRequest = new ArrayList<>();

        if (writeStorage != PackageManager.PERMISSION_GRANTED) {
            listRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (camera != PackageManager.PERMISSION_GRANTED) {
            listRequest.add(Manifest.permission.CAMERA);
        }


        if (!listRequest.isEmpty()) {
            // Request code 4 here matches case 4 in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,listRequest.toArray(new String[listRequest.size()]),4);
            return false;
        }

        return true;
    }

    /**
     * Handles three request codes: 4 (camera and write storage, from hasPermissions), 5 (read
     * storage, from the gallery button) and 6 (write storage, from the save button). Each code
     * resumes the action that was waiting for its permission.
     */
    @TargetApi(Build.VERSION_CODES.O_MR1)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Map<String, Integer> perms = new HashMap<String, Integer>();

        switch (requestCode)
        {

            case 4 : {

                // Both entries start as granted, because hasPermissions requests only the missing
                // ones. For example, if only CAMERA was requested, the storage entry keeps its
                // preset granted value and only CAMERA's result decides.
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);



                // An empty result array, which can happen when the request is interrupted, leaves
                // the dialog flow untouched and does nothing.
                if (grantResults.length > 0)
                {
                    // Each returned result overwrites the preset value for its permission name.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    {
                        Log.d("ImageEditingActivity", "sms & location services permission granted");
                        // process the normal flow
                        openCamera();

                        //else any one or both the permissions are not granted
                    } else
                    {
                        Log.d("ImageEditingActivity", "Some permissions are not granted ask again ");
                        //permission is denied (this is the first time, when "never ask again" is not checked) so ask again explaining the usage of permission
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        {
                            // Both dialog buttons share one listener, which tells them apart by
                            // the button code passed to it.
                            PermissionRationaleListener rationaleListener = new PermissionRationaleListener(this);
                            new AlertDialog.Builder(this)
                                    .setMessage("SMS and Location Services Permission required for this app")
                                    .setPositiveButton("OK", rationaleListener)
                                    .setNegativeButton("Cancel", rationaleListener)
                                    .create()
                                    .show();
                        } else
                        {
                            // Reached when both permissions are denied with "don't ask again" and
                            // no rationale can be shown, so the app cannot prompt again and sends
                            // the user to settings.
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }


                }  break;
            }

            // Request code 5 is issued from the gallery button, 6 from the save button. A gallery
            // denial asks again only while the rationale would show, not after "don't ask again".
            case 5: {
                // Only the first result is checked, because this code is always issued for a
                // single permission.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    pickFromGallery();
                }else{
                    if (grantResults.length > 0 && shouldShowRequestPermissionRationale( Manifest.permission.READ_EXTERNAL_STORAGE )){
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                    }
                }
                break;
            }

            case 6: {
                // Saving resumes only on a grant; a denial here shows nothing and leaves the
                // editor as it was.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    saveImage();
                }
            }


        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Hides sticker handles whenever the screen becomes visible again, for example on return
        // from the camera or the gallery.
        clearStickerSelection();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only RESULT_OK is handled; a cancelled camera, a cancelled pick or any other result code
     * leaves the current image and imageLoaded unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request code 1 is the camera capture. The camera wrote into the MediaStore
                    // row created by openCamera, so the file path is read from that row's DATA
                    // column.
                    String[] projection = {MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.ORIENTATION, MediaStore.Images.ImageColumns.DATA};

                    Cursor cursor = getContentResolver().query(cameraImageUri, projection, null, null, null);

                    cursor.moveToFirst();
                    // getColumnIndexOrThrow throws if the provider does not return the DATA column
                    // in this projection.
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                    cursor.close();

                    loadImage(path);
                    imageLoaded = true;

                    break;

                case 2:
                    // Request code 2 is the gallery pick; the returned content Uri is turned into
                    // a file path by ImageUtils.getPath.
                    Uri selectedImage = imageReturnedIntent.getData();
                    selectedImagePath = com.ralvenix.spidermanphotoframes.Constants.ImageUtils.getPath(this, selectedImage);
                    // Strips a "file:/" prefix if present, so a file-style result becomes a plain
                    // path before loading.
                    loadImage(selectedImagePath.replace("file:/", ""));

                    imageLoaded = true;


                    break;

                // Request code 20 returns from another screen, which can ask this editor to close
                // by setting the boolean extra "ToHome".
                case 20:
                    extras = imageReturnedIntent.getExtras();

                    boolean flag = extras.getBoolean("ToHome");

                    if (flag) finish();

                    break;

            }
        }
    }

   private void pickFromGallery() {

        // Request code 2 links this pick to case 2 of onActivityResult.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 2);
    }



   /**
    * Creates an empty MediaStore image row first and passes its Uri as EXTRA_OUTPUT, so the camera
    * writes the full image there. The Uri is kept in cameraImageUri for case 1 of
    * onActivityResult.
    */
   private void openCamera() {
        ContentValues values = new ContentValues();

        cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intentCamera, 1);
    }

    @Override
    public void onClick(View v) {

        // Camera, gallery and save check runtime permissions only on API 23 and up; on lower
        // versions the permissions come from the install.
        switch (v.getId()) {
            case R.id.llCamera:
                clearStickerSelection();
                // If permissions are missing, hasPermissions starts the request and the camera
                // opens later from onRequestPermissionsResult case 4.
                if (Build.VERSION.SDK_INT >= 23) {

                        if (hasPermissions())
                        {
                            openCamera();
                        }


                } else {
                    openCamera();
                }

                break;

            case R.id.llGallery:
                // Without read storage permission, a request with code 5 is made, and case 5 of
                // onRequestPermissionsResult opens the gallery after a grant.
                if (Build.VERSION.SDK_INT>=23){
                    if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            ==PackageManager.PERMISSION_GRANTED){
                        //do something after getting permission
                        pickFromGallery();
                    }else{
                       if (checkSelfPermission( Manifest.permission.READ_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED){
                            //ask for permission with request code
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);

                    }
                    }
                }else {
                    pickFromGallery();
                }

                break;

            // The first press shows the frame list and hides the other panels; the next press of
            // this button hides every panel and resets all three toggles.
            case R.id.llFrame:
                clearStickerSelection();
                if (frameToggle) {
                    stickerListView.setVisibility(View.GONE);
                    opacitySeekBar.setVisibility(View.GONE);
                    filterScrollView.setVisibility(View.GONE);
                    frameListView.setVisibility(View.VISIBLE);
                    frameToggle = false;
                }
                else {
                    stickerListView.setVisibility(View.GONE);
                    opacitySeekBar.setVisibility(View.GONE);
                    filterScrollView.setVisibility(View.GONE);
                    frameListView.setVisibility(View.GONE);
                    stickerToggle=true;
                    frameToggle=true;
                    effectToggle=true;
                }
                break;

            // Same open and close pattern as the frame button, but for the sticker list.
            case R.id.llSticker:
                clearStickerSelection();
                if (stickerToggle) {
                    stickerListView.setVisibility(View.VISIBLE);
                    opacitySeekBar.setVisibility(View.GONE);
                    filterScrollView.setVisibility(View.GONE);
                    frameListView.setVisibility(View.GONE);
                    stickerToggle = false;
                }
                else {
                    stickerListView.setVisibility(View.GONE);
                    opacitySeekBar.setVisibility(View.GONE);
                    filterScrollView.setVisibility(View.GONE);
                    frameListView.setVisibility(View.GONE);
                    stickerToggle=true;
                    frameToggle=true;
                    effectToggle=true;
                }
                break;

            // Closes every panel and resets the toggles before the text dialog opens; the entered
            // text comes back through textListener.
            case R.id.llText:
                clearStickerSelection();
                stickerListView.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                filterScrollView.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);
                stickerToggle=true;
                frameToggle=true;
                effectToggle=true;
                // The dialog starts with empty text.
                com.ralvenix.spidermanphotoframes.Constants.TextDialog textDialog = new com.ralvenix.spidermanphotoframes.Constants.TextDialog(this, "", textListener);
                textDialog.show();

                break;

            // The filter panel needs a loaded photo, because the filters run on the bitmap that
            // imageView currently shows.
            case R.id.lleffect:
                clearStickerSelection();
                if (effectToggle) {
                    if(imageView.getDrawable()!=null){

                        // The cast assumes the drawable shown in imageView is a BitmapDrawable.
                        effectBitmap = ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
                        if (effectToggle) {
                            int count = filterContainer.getChildCount();
                            // The first open builds the thumbnails in ThumbnailTask; once
                            // filterContainer has children, later presses only show the existing
                            // panel.
                            if (count <= 0) {
                                new ThumbnailTask(ImageEditingActivity.this).execute();
                            } else {
                                stickerListView.setVisibility(View.GONE);
                                filterScrollView.setVisibility(View.VISIBLE);
                                frameListView.setVisibility(View.GONE);
                                effectToggle = false;
                            }
                        }
                    }else {
                        Toast.makeText( ImageEditingActivity.this, "Image is not selected ", Toast.LENGTH_SHORT ).show();
                    }
                }else {
                    // Second press of the effect button: hides every panel and resets all toggles
                    // so that any button opens its panel next.
                    stickerListView.setVisibility(View.GONE);
                    opacitySeekBar.setVisibility(View.GONE);
                    filterScrollView.setVisibility(View.GONE);
                    frameListView.setVisibility(View.GONE);
                    stickerToggle = true;
                    frameToggle = true;
                    effectToggle = true;

                }

                break;

            case R.id.ivBack:
                finish();
                break;

            // An interstitial ad is loaded on every save press, even when no image is loaded and
            // nothing is saved.
            case R.id.ivSave:
                InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader();
                interstitialAdLoader.loadInterstitial(getBaseContext());
                if (imageLoaded) {
                    // Handles are hidden before the capture so they do not appear in the saved
                    // picture.
                    clearStickerSelection();
                    // Without write permission, a request with code 6 is made, and case 6 of
                    // onRequestPermissionsResult calls saveImage after a grant.
                    if (Build.VERSION.SDK_INT>=23){
                        if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                ==PackageManager.PERMISSION_GRANTED){
                            //do something after getting permission
                            saveImage();
                        }else{
                            if (checkSelfPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED){
                                //ask for permission with request code
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6);

                            }
                        }
                    }else {
                        saveImage();
                    }
                }
                break;
        }


    }


    /*
    Hide the border of every sticker and text view on the frame
     */
    final void clearStickerSelection() {
        // Looks up each id in mainFrame and hides the handles of each view that is a sticker image
        // or a sticker text view; any other view type is left alone.
        for (int i = 0; i < selectedViewIds.size(); i++) {
            View v = mainFrame.findViewById(selectedViewIds.get(i));
            if (v instanceof com.ralvenix.spidermanphotoframes.stickers.StickerImageView) {
                com.ralvenix.spidermanphotoframes.stickers.StickerImageView sticker = (com.ralvenix.spidermanphotoframes.stickers.StickerImageView) v;
                sticker.setControlItemsHidden(true);
            }
            if (v instanceof com.ralvenix.spidermanphotoframes.stickers.StickerTextView) {
                com.ralvenix.spidermanphotoframes.stickers.StickerTextView text = (com.ralvenix.spidermanphotoframes.stickers.StickerTextView) v;
                text.setControlItemsHidden(true);
            }
        }
    }

    /**
     * Makes the tapped view the only one showing handles by hiding them on every listed view
     * first, then showing them on this view.
     */
    @Override
    public void onStickerSelected(View view, int stickerId) {
        Log.d("Sticke Clicked","Id : "+view.getId()+" : "+stickerId);
        clearStickerSelection();
        if (view instanceof com.ralvenix.spidermanphotoframes.stickers.StickerImageView) {
            com.ralvenix.spidermanphotoframes.stickers.StickerImageView sticker = (com.ralvenix.spidermanphotoframes.stickers.StickerImageView) view;
            sticker.setControlItemsHidden(false);

            // Only image stickers are remembered here; code that reads selectedSticker cannot
            // reach a selected text view through it.
            selectedSticker = sticker;
        }
        if (view instanceof com.ralvenix.spidermanphotoframes.stickers.StickerTextView) {
            com.ralvenix.spidermanphotoframes.stickers.StickerTextView text = (com.ralvenix.spidermanphotoframes.stickers.StickerTextView) view;
            text.setControlItemsHidden(false);
            selectedSticker = null;
        }
    }

}
