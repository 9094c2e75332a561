/*
 * Each channel mixes all three inputs, with row weights summing to 1.2, 1.0 and 0.8. Grey 100
 * becomes 135, 110 and 85; alpha is unchanged.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Faded sepia. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class EarlybirdFilter extends GPUImageFilter {
    public EarlybirdFilter(Context context) {
        super(new float[]{0.9F, 0.2F, 0.1F, 0, 15,
                0.1F, 0.8F, 0.1F, 0, 10,
                0.1F, 0.1F, 0.6F, 0, 5,
                0, 0, 0, 1, 0});
    }
}
