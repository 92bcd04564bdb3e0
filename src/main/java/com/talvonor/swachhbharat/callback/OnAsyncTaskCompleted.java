package com.talvonor.swachhbharat.callback;

import org.json.JSONException;

/**
 * The result of an older-generation background task.
 */
public interface OnAsyncTaskCompleted {
    void onAsyncTaskCompleted(String result) throws JSONException;
}
