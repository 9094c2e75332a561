package com.ralvenix.spidermanphotoframes.Constants;

/**
 * Pairs a frame's thumbnail drawable with the frame drawable laid over the photo. Both are fixed
 * at construction.
 */
public final class FrameItem {

    /**
     * thumbnail resource id
     */
    int resId;

    private int frameId;

    /**
     * FrameItem
     * @param _resId resource
     * @param _frameId frame
     */
    public FrameItem(int _resId, int _frameId) {
        resId = _resId;
        frameId = _frameId;
    }

    public final int getFrameId() {
        return frameId;
    }
}
