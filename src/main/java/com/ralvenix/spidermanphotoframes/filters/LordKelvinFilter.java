/*
 * Red takes a little green and a large offset, and blue is cut. Grey 100 becomes 180, 110 and 60;
 * alpha is unchanged.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Orange glow. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class LordKelvinFilter extends GPUImageFilter {
    public LordKelvinFilter(Context context) {
        super(new float[]{1.2F, 0.1F, 0, 0, 30,
                0, 1.0F, 0, 0, 10,
                0, 0, 0.7F, 0, -10,
                0, 0, 0, 1, 0});
    }
}
