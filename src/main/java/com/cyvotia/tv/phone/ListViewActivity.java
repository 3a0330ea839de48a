/*
 * Lists the programmes of one category in a grid. Above it are a gallery and a row of dot
 * indicators that follows the gallery's selection. onCreate picks the category id from the intent,
 * and loadData fetches the list, gallery items and advertisements in the background. onPostExecute
 * fills both adapters, builds one dot per gallery item, and only then attaches listeners. Tapping
 * a programme opens InnerTeleActivity with its id and title.
 */
package com.cyvotia.tv.phone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotia.tv.phone.adapters.LazyAdapter;
import com.cyvotia.tv.phone.helper.AsyncTaskHelper;
import com.cyvotia.tv.phone.models.Advertisement;
import com.cyvotia.tv.phone.models.ListCatogory;
import com.cyvotia.tv.phone.models.Model;
import com.cyvotia.tv.phone.services.JsonService;
import com.cyvotia.tv.phone.utils.CategoryType;
import com.cyvotia.tv.phone.utils.SlowGallery;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONException;

public class ListViewActivity extends Activity{
	Gallery addGallery;
	TextView headerText;
	SlowGallery gallery;
	GridView listView;
	String categoryID,categoryName;
	LinearLayout galleryIndicator;
	LinkedHashMap<Integer, Model> listCategory,listCategorygal,advertisementsMap;
	private AsyncTaskHelper asyncTaskHelper;
	private Tracker mGaTracker;
	ProgressDialog dialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		int screenLayout = getResources().getConfiguration().screenLayout;
		 // Extra-large screens are fixed to landscape before the layout is set.
		 if ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==	Configuration.SCREENLAYOUT_SIZE_XLARGE)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_view);
		CommonValues commonValues = (CommonValues) getApplication();
		mGaTracker = commonValues.getDefaultTracker();
		listView=(GridView)findViewById(R.id.list_category);
		gallery=(SlowGallery)findViewById(R.id.list_gallery);
		addGallery=(Gallery)findViewById(R.id.first_inner_tele_adds);
		headerText = (TextView) findViewById(R.id.listViewheaderText);
		galleryIndicator = (LinearLayout) findViewById(R.id.gallery_indicator);
		dialog = new ProgressDialog(ListViewActivity.this);

		Intent i=getIntent();
		// With no extras at all, the category falls back to "334" and the header to "Tele Katha".
		// Extras that lack catName also get that header.
		if(getIntent().getExtras()==null){
			categoryID="334";
		}else{
		categoryID=i.getStringExtra("catID");
		categoryName=i.getStringExtra("catName");
		}
		if(categoryName==null){
		headerText.setText("Tele Katha");
		}else{
			headerText.setText(categoryName);
		}
		loadData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}
	
	private void loadData() {
		asyncTaskHelper = new AsyncTaskHelper(ListViewActivity.this);
		asyncTaskHelper.setOnBackgroundListener(new AsyncTaskHelper.OnBackgroundTaskListener() {
					@Override
					public void onBackground(String... args) throws IOException, JSONException {
						listCategory = JsonService.getListCategories(categoryID);
						listCategorygal= JsonService.getListCategoriesGallry(categoryID);
						advertisementsMap = JsonService.getAdvertisementByPage(CategoryType.INNER_ONE_ADD.getKey());					
					}

					@Override
					public void onPreExecute() {
						asyncTaskHelper.setProgressDialogText("Updating...");
					}

					@Override
					public void onPostExecute() {
						setData();
						setClicks();
					}
				});
		asyncTaskHelper.execute();
	}

	private void setData() {
		LazyAdapter adapter = new LazyAdapter(ListViewActivity.this, listCategory, CategoryType.LIST_CATEGORY.getKey());
		LazyAdapter adapterGallery=new LazyAdapter(ListViewActivity.this, listCategorygal, CategoryType.LIST_GALLERY.getKey());
		listView.setAdapter(adapter);
		gallery.setAdapter(adapterGallery);
		addGallery.setAdapter(new LazyAdapter(ListViewActivity.this, advertisementsMap, CategoryType.ADVERTISEMENT.getKey()));
		// One dot is made per gallery item, so dot index j lines up with the gallery position used
		// in onItemSelected.
		addImageViews(listCategorygal.size(),galleryIndicator,ListViewActivity.this);
	}
	
	private void setClicks(){
		// A tap on a banner opens the link it advertises.
		addGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				Advertisement add = (Advertisement) ListViewActivity.this.advertisementsMap.get(position);
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(add.getBannerURL())));
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int possition, long id) {
				// Looks up the tapped programme by grid position, so map keys must match adapter
				// positions.
				ListCatogory listCatogory = (ListCatogory) ListViewActivity.this.listCategory
				.get(possition);
				Intent intent = new Intent(ListViewActivity.this,
						InnerTeleActivity.class);
				// These extra names are the ones InnerTeleActivity reads in onCreate.
				intent.putExtra("programID", listCatogory.getProgramId());
				intent.putExtra("programName", listCatogory.getProgramTitle());
				startActivity(intent);
			}
		});
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int possition,
					long arg3) {
				// Every dot is reset to black, then the one whose index equals the selected
				// position turns white. With five dots and position 2, only the third dot is
				// white.
				int length = galleryIndicator.getChildCount();
				for (int j = 0; j < length; j++) {
					ImageView tempImageView = (ImageView) galleryIndicator
							.getChildAt(j);
					tempImageView.setBackgroundResource(R.drawable.black);

					if (j == possition) {
						tempImageView.setBackgroundResource(R.drawable.white);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				// With nothing selected, the first dot gets the "selected" drawable.
				ImageView tempImageView = (ImageView) galleryIndicator
						.getChildAt(0);
				tempImageView.setBackgroundResource(R.drawable.selected);

			}
		});
	}
	

/**
 * Adds length ImageViews with ids 0..length-1 and 5-pixel margins, all black except the first,
 * which starts white to match the gallery's initial position.
 */
private void addImageViews(int length,LinearLayout parent,Context context) {
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(5, 5, 5, 5);
		
		for (int i = 0; i < length; i++) { 
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(lp);
			imageView.setId(i);
			imageView.setBackgroundResource(R.drawable.black);
			if (i == 0) {
				imageView.setBackgroundResource(R.drawable.white);
			}
			parent.addView(imageView);
		}
	}
public void watchLive(View view) {
	Intent intent=new Intent(ListViewActivity.this,WatchLiveActivity.class);
	startActivity(intent);
}

@Override
protected void onStart() {
	super.onStart();
	// The header holds the category name or "Tele Katha" by now, and that text becomes the tracked
	// screen name.
	mGaTracker.setScreenName(headerText.getText().toString());
	mGaTracker.send(new HitBuilders.ScreenViewBuilder().build());
}
}
