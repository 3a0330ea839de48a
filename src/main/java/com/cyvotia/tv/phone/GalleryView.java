/*
 * Shows the images of the gallery category that MainGallery stored in CommonValues, in a grid
 * under the title it was opened with.
 */
package com.cyvotia.tv.phone;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.cyvotia.tv.phone.adapters.LazyAdapter;
import com.cyvotia.tv.phone.models.Category;
import com.cyvotia.tv.phone.utils.CategoryType;

public class GalleryView extends Activity {
	private GridView imageGrid;
	private TextView headingTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery_view);
		headingTxt = (TextView) findViewById(R.id.headerText);
		headingTxt.setText(getIntent().getStringExtra("title"));
		imageGrid = (GridView) findViewById(R.id.grid_view);
		Category category = ((CommonValues) getApplication()).getSelectedCatgory();
		imageGrid.setAdapter(new LazyAdapter(GalleryView.this, category.getImages(), CategoryType.MAIN_GALLERY_VIEW.getKey()));
	}
}
