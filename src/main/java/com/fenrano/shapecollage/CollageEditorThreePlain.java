package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Template chooser (three photos in shapes): a grid of the templates; a tap opens CollageEditorActivity6 with that template. */
public class CollageEditorThreePlain extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosegrid);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter2(this, ShapeTemplateApplication.shapeResources));
		gridView.setOnItemClickListener(new ItemClickListener105(this));
	}

}
