/*
 * All three rows are 0.3R + 0.59G + 0.11B, so every channel gets the same value. (200, 100, 50)
 * becomes 124.5 in each channel, and the weights sum to 1.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Grey. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class InkwellFilter extends GPUImageFilter {
    public InkwellFilter(Context context) {
        super(new float[]{0.3F, 0.59F, 0.11F, 0, 0,
                0.3F, 0.59F, 0.11F, 0, 0,
                0.3F, 0.59F, 0.11F, 0, 0,
                0, 0, 0, 1, 0});
    }
}
