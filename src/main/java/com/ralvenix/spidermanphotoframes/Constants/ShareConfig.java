/*
 * Holds the text that goes with a shared picture.
 */
package com.ralvenix.spidermanphotoframes.Constants;

public final class ShareConfig {

    /**
     * Sent with a picture shared from Creations.
     */
    public static String shareText = "Made with Photo Frames.";
}
