/*
 * Builds a GPUImageFilter from one fixed colour matrix.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Warm and light. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class ValenciaFilter extends GPUImageFilter {
    public ValenciaFilter(Context context) {
        // Red also takes 8% of green: grey 100 gives red 108 + 8 + 10 = 126, green 105, blue 90.
        super(new float[]{1.08F, 0.08F, 0, 0, 10,
                0, 1.0F, 0, 0, 5,
                0, 0, 0.9F, 0, 0,
                0, 0, 0, 1, 0});
    }
}
