/*
 * Reads the live video tag in the background and plays it the way InnerTeleActivity plays a single
 * YouTube video: the standalone player when the YouTube service is there, OpenYouTubePlayerActivity
 * otherwise. Without a tag it says so and starts no player.
 */
package com.cyvotia.tv.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.cyvotia.tv.phone.helper.AsyncTaskHelper;
import com.cyvotia.tv.phone.services.JsonService;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.keyes.youtube.OpenYouTubePlayerActivity;

import java.io.IOException;

import org.json.JSONException;

public class WatchLiveActivity extends Activity {
	private String liveTag;
	private AsyncTaskHelper asyncTaskHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		asyncTaskHelper = new AsyncTaskHelper(WatchLiveActivity.this);
		asyncTaskHelper.setOnBackgroundListener(new AsyncTaskHelper.OnBackgroundTaskListener() {
					@Override
					public void onBackground(String... args) throws IOException, JSONException {
						liveTag = JsonService.getLiveTag();
					}

					@Override
					public void onPreExecute() {
						asyncTaskHelper.setProgressDialogText("Updating...");
					}

					@Override
					public void onPostExecute() {
						playLive();
					}
				});
		asyncTaskHelper.execute();
	}

	private void playLive() {
		if (liveTag == null) {
			Toast.makeText(getApplicationContext(), "Live video is not available", Toast.LENGTH_SHORT).show();
		} else if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(WatchLiveActivity.this).equals(YouTubeInitializationResult.SUCCESS)) {
			startActivity(YouTubeStandalonePlayer.createVideoIntent(WatchLiveActivity.this, InnerTeleActivity.API_KEY, liveTag));
		} else {
			startActivity(new Intent(null, Uri.parse("ytv://" + liveTag), WatchLiveActivity.this, OpenYouTubePlayerActivity.class));
		}
		finish();
	}
}
