/*
 * Keeps up to 20 decoded bitmaps in memory for Volley's ImageLoader, keyed by the string the
 * loader passes. LruCache counts entries here, so adding a 21st evicts the least recently used
 * one.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * In-memory bitmap cache for the image loader.
 */
final class BitmapCache implements ImageLoader.ImageCache {
    private final LruCache<String, Bitmap>
            cache = new LruCache<String, Bitmap>(20);

    /**
     * BitmapCache
     * @param _holder owning holder
     */
    BitmapCache(ImageLoaderHolder _holder) {
    }

    @Override
    public final Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public final void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
