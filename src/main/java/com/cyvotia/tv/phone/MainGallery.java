/*
 * Shows gallery categories in a grid under a banner ad. onCreate reads the optional cat, type and
 * title extras, starts the ad load, and fetches the categories for that id in the background.
 * onPostExecute sets the adapter and then the click listener. The listener stores the tapped
 * Category in the application's CommonValues and opens GalleryView with its id and name, and
 * onDestroy destroys the ad view.
 */
package com.cyvotia.tv.phone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.cyvotia.tv.phone.adapters.LazyAdapter;
import com.cyvotia.tv.phone.helper.AsyncTaskHelper;
import com.cyvotia.tv.phone.models.Category;
import com.cyvotia.tv.phone.models.Model;
import com.cyvotia.tv.phone.services.JsonService;
import com.cyvotia.tv.phone.utils.CategoryType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONException;

public class MainGallery extends Activity {
	private GridView deranaGalleries;
	private LinkedHashMap<Integer, Model> catList;
	private AsyncTaskHelper asyncTaskHelper;
	private String id,type,title;
	private TextView headingTxt;
	private AdView mAdView;
	ProgressDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		int screenLayout = getResources().getConfiguration().screenLayout;
		 // Extra-large screens are fixed to landscape.
		 if ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==	Configuration.SCREENLAYOUT_SIZE_XLARGE)
		{
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main_galllery);
		dialog = new ProgressDialog(MainGallery.this);
		
		deranaGalleries = (GridView) findViewById(R.id.grid_view);
		headingTxt = (TextView) findViewById(R.id.headerText);
		// The default heading is replaced by the title extra only when that extra is non-null and
		// non-empty.
		headingTxt.setText("Gallery");
		headingTxt.setSelected(true);
		try {
			id = getIntent().getStringExtra("cat");
			type = getIntent().getStringExtra("type");
			title = getIntent().getStringExtra("title");
			if (title != null && !title.equals("")) {
				headingTxt.setText(title);
			}
		} catch (Exception e) {
		}
		mAdView = (AdView) findViewById(R.id.ad_view);
		// An AdRequest with no options is built, and loadAd starts fetching the banner.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		loadData();
	}

	private void loadData() {
		asyncTaskHelper = new AsyncTaskHelper(MainGallery.this);
		asyncTaskHelper.setOnBackgroundListener(new AsyncTaskHelper.OnBackgroundTaskListener() {
					@Override
					public void onBackground(String... args) throws IOException, JSONException {
						if (type != null && type.equals("main_gallery")) {
							catList = JsonService.getMainGallery(id);
						} else {
							catList = JsonService.getMainGallery(id);
						}
					}

					@Override
					public void onPreExecute() {
						asyncTaskHelper.setProgressDialogText("Updating...");
					}

					@Override
					public void onPostExecute() {
						setData();
						setOnClickLisners();
						Log.i("gall","sfdfdsg");
					}
				});
		asyncTaskHelper.execute();
	}

	private void setData() {
		// catList is filled in the background before this runs from onPostExecute, so the adapter
		// never sees the field unset.
		LazyAdapter adapterGallery = new LazyAdapter(MainGallery.this, catList, CategoryType.MAIN_GALLERY.getKey());
		deranaGalleries.setAdapter(adapterGallery);
	}

	private void setOnClickLisners() {
		deranaGalleries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				type = "main_gallery";
				Category category = (Category) MainGallery.this.catList
						.get(position);				
				if (MainGallery.this.type != null
						&& MainGallery.this.type.equals("main_gallery")) {
					// The chosen Category is also kept on the CommonValues application object,
					// besides the id and name sent as extras.
					CommonValues commonValues = (CommonValues) getApplication();
					commonValues.setSelectedCatgory(category);

					Intent intent = new Intent(MainGallery.this,
							GalleryView.class);
					intent.putExtra("type", "main_gallery");
					intent.putExtra("cat", category.getId());
					intent.putExtra("title", category.getCategoryName());
					startActivity(intent);
					Log.i("ti",category.getCategoryName());
				} else {
					Intent intent = new Intent(MainGallery.this,
							MainGallery.class);
					intent.putExtra("type", "main_gallery");
					intent.putExtra("cat", category.getId());
					intent.putExtra("title", category.getCategoryName());
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy, so it is released together with the
		// activity.
		if (mAdView != null) {
			mAdView.destroy();
			Log.i("gall", "gk");
		}
		super.onDestroy();
		Log.i("gall", "g");
	}

	/**
	 * A public View handler for a layout onClick; it opens WatchLiveActivity.
	 */
	public void watchLive(View view) {
		Intent intent = new Intent(MainGallery.this, WatchLiveActivity.class);
		startActivity(intent);
	}
}
