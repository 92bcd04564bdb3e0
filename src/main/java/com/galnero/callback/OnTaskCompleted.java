/*
 * Callbacks for a task ending in a JSON response or a Volley error.
 */
package com.galnero.callback;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface OnTaskCompleted {


    void onTaskSuccess(JSONObject response);

    void onTaskFailure(VolleyError error);


}
