package com.ralvenix.spidermanphotoframes.filters;

import android.content.Context;

/**
 * Burnt orange. A 4x5 colour matrix: rows red, green, blue, alpha.
 */
public class ToasterFilter extends a.a.a.a.a.d {
    public ToasterFilter(Context context) {
        super(new float[]{1.3F, 0, 0, 0, 20,
                0, 1.0F, 0, 0, 0,
                0, 0, 0.8F, 0, -20,
                0, 0, 0, 1, 0});
    }
}
