// Stand-in under a shrunk name for a GPU image-filter library that no registry serves, not
// rebuilt as a renderer: a filter is a 4x5 colour matrix that the CPU applies.
package a.a.a.a.a;

import android.graphics.ColorMatrix;

public class d {
    final ColorMatrix matrix;

    public d(float[] matrix) {
        this.matrix = new ColorMatrix(matrix);
    }

    /** Releases the filter: the CPU stand-in holds nothing to release. */
    public void e() {
    }
}
