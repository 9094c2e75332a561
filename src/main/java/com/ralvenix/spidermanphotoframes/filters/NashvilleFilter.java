/*
 * Builds a GPUImageFilter from one fixed colour matrix.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Pink and yellow wash. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class NashvilleFilter extends GPUImageFilter {
    public NashvilleFilter(Context context) {
        // Grey 100 comes out red 1.1 × 100 + 25 = 135, green 110, blue 120.
        super(new float[]{1.1F, 0, 0, 0, 25,
                0, 0.95F, 0, 0, 15,
                0, 0, 0.8F, 0, 40,
                0, 0, 0, 1, 0});
    }
}
