package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (two photos): a grid of the templates; a tap opens CollageEditorActivity103new with that template. */
public class CollageEditor103new extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, ShapeCollageApp.collageImageIds));
		gridView.setOnItemClickListener(new ItemClickListener103new(this));
	}

}
