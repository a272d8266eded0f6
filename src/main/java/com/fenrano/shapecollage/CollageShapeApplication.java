package com.fenrano.shapecollage;

import android.app.Application;

// The outline of each photo cell of the 6-photo circle templates (CollageApplication2), in the frame's 600x600 space.
// The polygons drawn to the original template art are not in the sources: each cell is the part of the frame nearest its centre.
public class CollageShapeApplication extends Application {

	public static float[][][] getOutlines(int collageId) {
		return ShapeCollageView.cellOutlines(new CollageApplication2().getPointsForDrawable(collageId));
	}
}
