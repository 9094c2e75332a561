/*
 * Blue is scaled up and raised, and red is scaled down. Grey 100 becomes 90, 110 and 150; alpha is
 * unchanged.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Cool blue. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class HudsonFilter extends GPUImageFilter {
    public HudsonFilter(Context context) {
        super(new float[]{0.9F, 0, 0, 0, 0,
                0, 1.0F, 0, 0, 10,
                0, 0, 1.2F, 0, 30,
                0, 0, 0, 1, 0});
    }
}
