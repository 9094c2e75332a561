/*
 * Each channel is 1.4 times its own value minus 0.2 times each other channel, minus 20. A grey v
 * becomes v - 20, so 128 gives 108.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Strong contrast and colour. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class LomoFilter extends GPUImageFilter {
    public LomoFilter(Context context) {
        super(new float[]{1.4F, -0.2F, -0.2F, 0, -20,
                -0.2F, 1.4F, -0.2F, 0, -20,
                -0.2F, -0.2F, 1.4F, 0, -20,
                0, 0, 0, 1, 0});
    }
}
