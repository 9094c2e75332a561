/*
 * Builds a GPUImageFilter from one fixed colour matrix.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Cross-processed. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class XproFilter extends GPUImageFilter {
    public XproFilter(Context context) {
        // Grey 100 comes out 110 on all three channels, but blue 0 becomes 40 and blue 200 only
        // 180.
        super(new float[]{1.2F, 0, 0, 0, -10,
                0, 1.1F, 0, 0, 0,
                0, 0, 0.7F, 0, 40,
                0, 0, 0, 1, 0});
    }
}
