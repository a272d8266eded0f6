package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (two photos in circles): a grid of the templates; a tap opens CollageEditorActivity3 with that template. */
public class CollageEditorTwoClassic extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, ShapeCollageApplication5.shapeImages));
		gridView.setOnItemClickListener(new ItemClickListener103(this));
	}

}
