/*
 * Shows the photos of one picture album in a grid. InnerTeleActivity opens it with the album id
 * under "cat", and loadData fetches the photos in the background before the adapter is set.
 */
package com.cyvotia.tv.phone;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.cyvotia.tv.phone.adapters.LazyAdapter;
import com.cyvotia.tv.phone.helper.AsyncTaskHelper;
import com.cyvotia.tv.phone.models.Model;
import com.cyvotia.tv.phone.services.JsonService;
import com.cyvotia.tv.phone.utils.CategoryType;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONException;

/**
 * loadData runs once, from onCreate, and until its background fetch finishes the grid has no
 * adapter and shows nothing.
 */
public class MainGalleryView extends Activity {
	private GridView photoGrid;
	/**
	 * Written by onBackground on the worker thread and read by onPostExecute afterwards;
	 * InnerTeleActivityTest expects two photos for album 602.
	 */
	private LinkedHashMap<Integer, Model> photoList;
	/**
	 * Kept as a field so the listener's onPreExecute can reach the helper and set the progress
	 * dialog text.
	 */
	private AsyncTaskHelper asyncTaskHelper;
	/**
	 * Read from the "cat" extra and passed unchanged to the service; it is null if the extra is
	 * absent.
	 */
	private String albumID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery_view);
		((TextView) findViewById(R.id.headerText)).setText("Picture Gallery");
		photoGrid = (GridView) findViewById(R.id.grid_view);
		albumID = getIntent().getStringExtra("cat");
		loadData();
	}

	private void loadData() {
		asyncTaskHelper = new AsyncTaskHelper(MainGalleryView.this);
		asyncTaskHelper.setOnBackgroundListener(new AsyncTaskHelper.OnBackgroundTaskListener() {
					@Override
					public void onBackground(String... args) throws IOException, JSONException {
						// An IOException or JSONException thrown here goes to AsyncTaskHelper,
						// which ErrorDialogTest shows turning it into an error dialog.
						photoList = JsonService.getDeranaPhotosByAlbums(albumID);
					}

					@Override
					public void onPreExecute() {
						asyncTaskHelper.setProgressDialogText("Updating...");
					}

					@Override
					public void onPostExecute() {
						// GalleryView passes the MAIN_GALLERY_VIEW key for the same grid layout;
						// this screen passes the MISS_SL_GALLERY key instead.
						photoGrid.setAdapter(new LazyAdapter(MainGalleryView.this, photoList, CategoryType.MISS_SL_GALLERY.getKey()));
					}
				});
		asyncTaskHelper.execute();
	}
}
