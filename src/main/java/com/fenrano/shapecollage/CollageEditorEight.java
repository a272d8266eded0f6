package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (eight photos): a grid of the templates; a tap opens CardEditorActivity with that template. */
public class CollageEditorEight extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, Collage8Layouts.pictureIds));
		gridView.setOnItemClickListener(new CollageEightItemListener(this));
	}

}
