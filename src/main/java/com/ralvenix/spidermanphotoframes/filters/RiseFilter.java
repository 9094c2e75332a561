/*
 * Builds a GPUImageFilter from one fixed colour matrix.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Soft golden light. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class RiseFilter extends GPUImageFilter {
    public RiseFilter(Context context) {
        // Red also takes 5% of green: grey 100 gives red 105 + 5 + 20 = 130, green 120, blue 100.
        super(new float[]{1.05F, 0.05F, 0, 0, 20,
                0, 1.05F, 0, 0, 15,
                0, 0, 0.95F, 0, 5,
                0, 0, 0, 1, 0});
    }
}
