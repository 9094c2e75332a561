/*
 * Each output channel is a weighted sum of the inputs plus an offset. For grey 100, red becomes
 * 120 and green and blue 125, and alpha is unchanged.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Bright, with lifted blues. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class AmaroFilter extends GPUImageFilter {
    public AmaroFilter(Context context) {
        super(new float[]{1.1F, 0, 0, 0, 10,
                0, 1.1F, 0, 0, 15,
                0, 0, 1.0F, 0, 25,
                0, 0, 0, 1, 0});
    }
}
