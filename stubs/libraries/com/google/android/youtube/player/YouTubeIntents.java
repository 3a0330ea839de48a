// Stand-in for the YouTube player API's YouTubeIntents (not served on the reachable registries):
// an intent that views the playlist.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class YouTubeIntents {

    public static Intent createPlayPlaylistIntent(Context context, String playlistId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=" + playlistId));
    }
}
