package com.cyvotia.tv.phone;

import android.app.Application;

import com.cyvotia.tv.phone.models.Category;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: it holds the one analytics tracker of the app and the gallery category that
 * MainGallery hands on to GalleryView.
 */
public class CommonValues extends Application {
	private Tracker mTracker;
	private Category selectedCatgory;

	/**
	 * Made on first use; every screen sends its screen views through this one tracker.
	 */
	synchronized public Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = new Tracker();
		}
		return mTracker;
	}

	public Category getSelectedCatgory() {
		return selectedCatgory;
	}

	public void setSelectedCatgory(Category selectedCatgory) {
		this.selectedCatgory = selectedCatgory;
	}
}
