package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (five photos in circles): a grid of the templates; a tap opens CollageEditorActivity2 with that template. */
public class CollageEditorFiveClassic extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, ShapeApplication.drawableIds));
		gridView.setOnItemClickListener(new CollageFiveClassicItemListener(this));
	}

}
