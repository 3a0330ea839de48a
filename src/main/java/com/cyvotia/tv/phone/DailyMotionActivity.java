/*
 * Shows a Dailymotion video in a WebView. The "url" extra is the video id, or the whole address
 * when InnerTeleActivity could not cut the id out of it.
 */
package com.cyvotia.tv.phone;

public class DailyMotionActivity extends VimeoActivity {

	@Override
	protected String videoAddress(String url) {
		if (url.startsWith("http")) {
			return url;
		}
		return "https://www.dailymotion.com/embed/video/" + url;
	}
}
