// Stand-in for GPUImage's filter, not rebuilt as a renderer: a filter is a 4x5 colour matrix that
// the CPU applies.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageFilter {
    final ColorMatrix matrix;

    /**
     * The library's filter takes shader sources, not a colour matrix.
     */
    public GPUImageFilter(float[] matrix) {
        this.matrix = new ColorMatrix(matrix);
    }

    /** Releases the filter: the CPU stand-in holds nothing to release. */
    public final void destroy() {
    }
}
