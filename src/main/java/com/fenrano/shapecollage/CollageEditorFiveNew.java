package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (five photos): a grid of the templates; a tap opens CollageEditorActivity5new with that template. */
public class CollageEditorFiveNew extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, ShapeCollageApplication4.collageImageIds));
		gridView.setOnItemClickListener(new CollageFiveNewItemListener(this));
	}

}
