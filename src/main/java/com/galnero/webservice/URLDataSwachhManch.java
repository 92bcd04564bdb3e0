package com.galnero.webservice;

import java.util.HashMap;

/**
 * Parameters that tell the server which app channel a request comes from.
 */
public class URLDataSwachhManch {

    public static HashMap<String, String> getChannelParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("channel", "android");
        params.put("deviceOs", "android");
        return params;
    }
}
