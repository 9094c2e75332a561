package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

/**
 * Bright, with lifted blues. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class AmaroFilter extends a.a.a.a.a.d {
    public AmaroFilter(Context context) {
        super(new float[]{1.1F, 0, 0, 0, 10,
                0, 1.1F, 0, 0, 15,
                0, 0, 1.0F, 0, 25,
                0, 0, 0, 1, 0});
    }
}
