package com.fenrano.shapecollage;

import android.app.Application;

// The outline of each photo cell of the 5-photo shape templates (CollageApp), in the frame's 600x600 space.
// The polygons drawn to the original template art are not in the sources: each cell is the part of the frame nearest its centre.
public class ShapeCollageApp2 extends Application {

	public static float[][][] getPolygons(int collageId) {
		return ShapeCollageView.cellOutlines(new CollageApp().getPointsForShape(collageId));
	}
}
