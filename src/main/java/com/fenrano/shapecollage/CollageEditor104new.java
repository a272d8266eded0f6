package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (four photos): a grid of the templates; a tap opens CollageEditorActivity104new with that template. */
public class CollageEditor104new extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, CollageIds104new.pictureIds));
		gridView.setOnItemClickListener(new ItemClickListener104new(this));
	}

}
