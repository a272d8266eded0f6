package com.fenrano.shapecollage;

import android.app.Application;

// The outline of each photo cell of the 3-photo circle templates (CollageApplication3), in the frame's 600x600 space.
// The polygons drawn to the original template art are not in the sources: each cell is the part of the frame nearest its centre.
public class ShapeCollageApp5 extends Application {

	public static float[][][] getShapeOutlines(int collageId) {
		return ShapeCollageView.cellOutlines(new CollageApplication3().getShapePoints(collageId));
	}
}
