package com.fenrano.shapecollage;

import android.app.Application;

// The outline of each photo cell of the 6-photo piccollage templates (ShapeCollageApplication), in the frame's 600x600 space.
// The polygons drawn to the original template art are not in the sources: each cell is the part of the frame nearest its centre.
public class TemplatePaths extends Application {

	public static float[][][] getLayout(int collageId) {
		return ShapeCollageView.cellOutlines(new ShapeCollageApplication().getLayoutPoints(collageId));
	}
}
