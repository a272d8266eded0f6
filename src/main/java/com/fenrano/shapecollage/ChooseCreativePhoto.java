/*
 * Shows a grid of the images listed in BitmapCache.imageIds and sends taps to a click listener
 * that holds this activity. The display's pixel width and height are stored in BitmapCache's
 * static fields before the grid adapter is built. A failure in AppUtils.prepare is ignored, so the
 * screen still opens.
 */
package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

public class ChooseCreativePhoto extends Activity {

	private GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		AppUtils.init(this);
		try
		{
			AppUtils.prepare(this);   
		}
		catch(Exception e){}
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		BitmapCache.screenWidth = displayMetrics.widthPixels;
		BitmapCache.screenHeight = displayMetrics.heightPixels;

		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, BitmapCache.imageIds));

		gridView.setOnItemClickListener(new ChooseCreativePhotoItemClickListener(this));

	}

}
