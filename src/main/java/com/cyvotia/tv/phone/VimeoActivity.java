/*
 * Shows the video at the address in the "url" extra in a WebView.
 */
package com.cyvotia.tv.phone;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class VimeoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(videoAddress(getIntent().getStringExtra("url")));
		setContentView(webView);
	}

	/**
	 * The page the WebView opens for the "url" extra.
	 */
	protected String videoAddress(String url) {
		return url;
	}
}
