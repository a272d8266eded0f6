package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (three photos in circles): a grid of the templates; a tap opens CollageViewer105c with that template. */
public class CollageEditor105c extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, CollageApplication3.shapeDrawableIds));
		gridView.setOnItemClickListener(new ItemClickListener105c(this));
	}

}
