package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (three photos): a grid of the templates; a tap opens CollageEditorActivity105new with that template. */
public class CollageEditor105new extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, CollageApp3.pictureIds));
		gridView.setOnItemClickListener(new ItemClickListener105new(this));
	}

}
