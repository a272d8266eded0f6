package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (five photos in shapes): a grid of the templates; a tap opens CollageActivity with that template. */
public class CollageEditorFivePlain extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, CollageApp.shapeDrawables));
		gridView.setOnItemClickListener(new CollageFivePlainItemListener(this));
	}

}
