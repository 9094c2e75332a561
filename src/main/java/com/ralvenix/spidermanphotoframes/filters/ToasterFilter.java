/*
 * Builds a GPUImageFilter from one fixed colour matrix.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Burnt orange. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class ToasterFilter extends GPUImageFilter {
    public ToasterFilter(Context context) {
        // Grey 100 gives red 1.3 × 100 + 20 = 150, green 100, blue 0.8 × 100 − 20 = 60.
        super(new float[]{1.3F, 0, 0, 0, 20,
                0, 1.0F, 0, 0, 0,
                0, 0, 0.8F, 0, -20,
                0, 0, 0, 1, 0});
    }
}
