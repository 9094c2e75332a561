/*
 * Red becomes 1.3 times red minus 20, and the other channels scale and drop too. Grey 100 becomes
 * 110, 95 and 60; alpha is unchanged.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * High contrast, yellowed. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class BrannanFilter extends GPUImageFilter {
    public BrannanFilter(Context context) {
        super(new float[]{1.3F, 0, 0, 0, -20,
                0, 1.2F, 0, 0, -25,
                0, 0, 1.0F, 0, -40,
                0, 0, 0, 1, 0});
    }
}
