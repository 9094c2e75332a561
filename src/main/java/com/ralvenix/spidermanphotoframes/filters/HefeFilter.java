/*
 * Red is scaled up and blue is scaled down and lowered. Grey 100 becomes 130, 100 and 70; alpha is
 * unchanged.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Saturated and warm. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class HefeFilter extends GPUImageFilter {
    public HefeFilter(Context context) {
        super(new float[]{1.3F, 0, 0, 0, 0,
                0, 1.1F, 0, 0, -10,
                0, 0, 0.9F, 0, -20,
                0, 0, 0, 1, 0});
    }
}
