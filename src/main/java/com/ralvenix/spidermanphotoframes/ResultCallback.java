package com.ralvenix.spidermanphotoframes;

/**
 * Callback used to supply results of some action to requesting object
 */
public interface ResultCallback {

    /**
     * Carries a status code as well; both callbacks pass a message and mifi_response.
     */
    void onResultWithCode(final String message, final int statusCode, final String mifi_response);

    void onResult(final String message, final String mifi_response);

}
