package com.talvonor.swachhbharat.callback;

/**
 * The outcome of an older-generation web service call, with the reply body as text.
 */
public interface OnResponse {
    void onResponseSuccess(String response);

    void onResponseFailure(String response);
}
