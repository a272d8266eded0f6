package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (two photos in shapes): a grid of the templates; a tap opens ShapeCollageActivity with that template. */
public class CollageEditorTwoPlain extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, ShapeApplication2.shapeResIds));
		gridView.setOnItemClickListener(new CollageTwoPlainItemListener(this));
	}

}
