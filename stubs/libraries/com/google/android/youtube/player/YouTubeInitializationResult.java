// Stand-in for the YouTube player API's YouTubeInitializationResult (not served on the reachable
// registries): whether the YouTube service can be used.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING
}
