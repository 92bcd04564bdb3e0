/*
 * Success and failure callbacks, each delivering a JSON object as payload.
 */
package com.galnero.callback;

import org.json.JSONObject;

public interface OnResponseListener {

    void OnResponseSuccess(JSONObject response);

    void OnResponseFailure(JSONObject jsonObject);
}
