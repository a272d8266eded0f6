package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

// One saved picture (BitmapCache.sourceBitmap, chosen in SavedImagesActivity) with a delete button
public class SavedImageActivity extends Activity {

	// the saved pictures' paths, in the grid's order: BitmapCache.selectedPosition picks the one shown
	String[] restartDisplayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saved_image);
		restartDisplayOptions = SavedImagesActivity.listSavedImages();
		((ImageView) findViewById(R.id.savedimageView)).setImageBitmap(BitmapCache.sourceBitmap);
		findViewById(R.id.saveddelete).setOnClickListener(new DeleteItemClickListener(this));
	}
}
