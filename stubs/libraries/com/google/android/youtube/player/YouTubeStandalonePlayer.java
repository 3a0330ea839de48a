// Stand-in for the YouTube player API's YouTubeStandalonePlayer (not served on the reachable
// registries): an intent that views the video.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class YouTubeStandalonePlayer {

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
    }
}
