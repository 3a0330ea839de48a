// Stand-in for Google Analytics' Tracker (not served on the reachable registries): no analytics
// service is reached; each hit it is sent is written to the log under the tag "Tracker".
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i("Tracker", hit.get("type") + ": " + screenName);
    }
}
