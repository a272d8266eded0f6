package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (four photos in circles): a grid of the templates; a tap opens CollageEditorActivity5 with that template. */
public class CollageEditor104c extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, ShapeCollageApplication6.circleDrawables));
		gridView.setOnItemClickListener(new ItemClickListener104c(this));
	}

}
