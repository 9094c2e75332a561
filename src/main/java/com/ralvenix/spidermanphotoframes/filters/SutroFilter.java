/*
 * Builds a GPUImageFilter from one fixed colour matrix.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Dark and purple. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class SutroFilter extends GPUImageFilter {
    public SutroFilter(Context context) {
        // Only small offsets lift the scaled channels: grey 100 gives red 90, green 70, blue 95,
        // so the photo darkens.
        super(new float[]{0.8F, 0, 0, 0, 10,
                0, 0.7F, 0, 0, 0,
                0, 0, 0.8F, 0, 15,
                0, 0, 0, 1, 0});
    }
}
