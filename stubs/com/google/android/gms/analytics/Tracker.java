package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics' Tracker (an outside analytics service; its implementation is not
 * served): keeps the hits it is sent in memory and logs them.
 */
public class Tracker {

    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        hits.add(hit);
        Log.d("Tracker", screenName + " " + hit);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
