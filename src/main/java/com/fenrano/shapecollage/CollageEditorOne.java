package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (one photo): a grid of the templates; a tap opens CollageEditorActivity7 with that template. */
public class CollageEditorOne extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, Collage1Templates.drawableIds));
		gridView.setOnItemClickListener(new CollageOneItemListener(this));
	}

}
