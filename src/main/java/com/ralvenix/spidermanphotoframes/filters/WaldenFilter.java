/*
 * Builds a GPUImageFilter from one fixed colour matrix.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Yellow wash. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class WaldenFilter extends GPUImageFilter {
    public WaldenFilter(Context context) {
        // Grey 100 gives red 120, green 120, blue 75; the alpha row passes alpha through
        // unchanged.
        super(new float[]{1.0F, 0, 0, 0, 20,
                0, 1.0F, 0, 0, 20,
                0, 0, 0.8F, 0, -5,
                0, 0, 0, 1, 0});
    }
}
