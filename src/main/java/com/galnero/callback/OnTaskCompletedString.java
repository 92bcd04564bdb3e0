/*
 * Callbacks for a task yielding a list of strings, or a Volley error.
 */
package com.galnero.callback;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public interface OnTaskCompletedString {


    void onTaskSuccess(ArrayList<String> requiredDocs);

    void onTaskFailure(VolleyError error);


}
