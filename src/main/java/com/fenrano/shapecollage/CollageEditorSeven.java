package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (seven photos): a grid of the templates; a tap opens CollageEditActivity with that template. */
public class CollageEditorSeven extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, Collage7Templates.drawableIds));
		gridView.setOnItemClickListener(new CollageSevenItemListener(this));
	}

}
