/*
 * Builds a GPUImageFilter from one fixed colour matrix.
 */
package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Faded and soft. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class SierraFilter extends GPUImageFilter {
    public SierraFilter(Context context) {
        // Each channel mixes in the other two and adds 30: grey 100 gives red 130, green 130, blue
        // 120.
        super(new float[]{0.8F, 0.1F, 0.1F, 0, 30,
                0.1F, 0.8F, 0.1F, 0, 30,
                0.1F, 0.1F, 0.7F, 0, 30,
                0, 0, 0, 1, 0});
    }
}
