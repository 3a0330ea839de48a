// Stand-in for the YouTube player API's YouTubeApiServiceUtil (not served on the reachable
// registries): the service is there exactly when the YouTube app is installed.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;

public class YouTubeApiServiceUtil {

    public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            return YouTubeInitializationResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return YouTubeInitializationResult.SERVICE_MISSING;
        }
    }
}
