package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (nine photos): a grid of the templates; a tap opens CollageEditorActivity8 with that template. */
public class CollageEditorNine extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, Collage9Layouts.pictureIds));
		gridView.setOnItemClickListener(new CollageNineItemListener(this));
	}

}
