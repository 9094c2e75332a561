/*
 * Every channel gets a positive offset, and green and blue are scaled down. Grey 100 becomes 130,
 * 100 and 120; alpha is unchanged.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Warm, faded pink. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class Filter1977 extends GPUImageFilter {
    public Filter1977(Context context) {
        super(new float[]{1.0F, 0, 0, 0, 30,
                0, 0.9F, 0, 0, 10,
                0, 0, 0.9F, 0, 30,
                0, 0, 0, 1, 0});
    }
}
