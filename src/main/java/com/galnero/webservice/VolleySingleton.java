package com.galnero.webservice;

import android.content.Context;

import com.android.volley.Request;
import com.galnero.appdata.AppController;

/**
 * Queues a request on the app's one Volley queue (AppController's), so it reaches the configured
 * server like every other request.
 */
public class VolleySingleton {

    private static VolleySingleton instance;

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton();
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        AppController.getInstance().addToRequestQueue(request, AppController.TAG);
    }
}
