/*
 * Lazily builds one process-wide Volley image pipeline: a request queue backed by a 10 MB disk
 * cache in the app cache directory and an HttpURLConnection network stack. That queue is wrapped
 * by an ImageLoader that also uses the in-memory BitmapCache. getInstance creates the holder on
 * its first call under a class lock and returns the same instance afterwards.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class ImageLoaderHolder {

    private static ImageLoaderHolder instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private static Context appContext;

    private ImageLoaderHolder(Context context) {
        // Keeping the application context avoids holding the first caller's Activity.
        appContext = context.getApplicationContext();
        if (requestQueue == null) {
            // 10 MB disk cache
            DiskBasedCache cache = new DiskBasedCache(appContext.getCacheDir(), 10485760);
            BasicNetwork network = new BasicNetwork(
                    new HurlStack());
            requestQueue = new RequestQueue(cache, network);
            requestQueue.start();
        }
        this.imageLoader = new ImageLoader(requestQueue,
                new BitmapCache(this));
    }

    public static synchronized ImageLoaderHolder getInstance(
            Context context) {
        if (instance == null) {
            instance = new ImageLoaderHolder(context);
        }
        return instance;
    }

    public final ImageLoader getImageLoader() {
        return imageLoader;
    }
}
