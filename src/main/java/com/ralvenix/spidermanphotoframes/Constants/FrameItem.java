package com.ralvenix.spidermanphotoframes.Constants;

/**
 * Pairs a drawable resource id with a frame index. Both are fixed at construction.
 */
public final class FrameItem {

    /**
     * image resource id
     */
    int resId;

    private int index;

    /**
     * FrameItem
     * @param _resId resource
     * @param _frameId index
     */
    public FrameItem(int _resId, int _frameId) {
        resId = _resId;
        index = _frameId;
    }

    public final int getIndex() {
        return index;
    }
}
