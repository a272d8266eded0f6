package com.fenrano.shapecollage;

import android.app.Application;

// The outline of each photo cell of the 2-photo shape templates (ShapeApplication2), in the frame's 600x600 space.
// The polygons drawn to the original template art are not in the sources: each cell is the part of the frame nearest its centre.
public class ShapeOutlines extends Application {

	public static float[][][] getShapePaths(int collageId) {
		return ShapeCollageView.cellOutlines(new ShapeApplication2().getShapePoints(collageId));
	}
}
