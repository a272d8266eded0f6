package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (six photos): a grid of the templates; a tap opens PhotoCollageActivity with that template. */
public class CollageEditorSix extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, ShapeCollageApplication.piccollageImageIds));
		gridView.setOnItemClickListener(new CollageSixItemListener(this));
	}

}
