package com.fenrano.shapecollage;

import android.app.Application;

// The outline of each photo cell of the 4-photo piccollage templates (CollageIds104new), in the frame's 600x600 space.
// The polygons drawn to the original template art are not in the sources: each cell is the part of the frame nearest its centre.
public class ShapeCollageApplication9 extends Application {

	public static float[][][] getShapes(int collageId) {
		return ShapeCollageView.cellOutlines(new CollageIds104new().getPointsForPicture(collageId));
	}
}
