package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (six photos in circles): a grid of the templates; a tap opens CollageEditorActivity with that template. */
public class CollageEditorSixClassic extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, CollageApplication2.circleDrawableIds));
		gridView.setOnItemClickListener(new CollageSixClassicItemListener(this));
	}

}
