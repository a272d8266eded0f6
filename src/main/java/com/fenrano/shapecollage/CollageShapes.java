package com.fenrano.shapecollage;

import android.app.Application;

// The outline of each photo cell of the 7-photo piccollage templates (Collage7Templates), in the frame's 600x600 space.
// The polygons drawn to the original template art are not in the sources: each cell is the part of the frame nearest its centre.
public class CollageShapes extends Application {

	public static float[][][] getLayout(int collageId) {
		return ShapeCollageView.cellOutlines(new Collage7Templates().getSizesForDrawable(collageId));
	}
}
