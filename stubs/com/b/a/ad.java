// Stand-in under a shrunk name for an image-loading library's memory policy, no registry serves it.
package com.b.a;

public enum ad {
    NO_CACHE, NO_STORE
}
