package com.fenrano.shapecollage;

import android.app.Application;

// The outline of each photo cell of the 9-photo piccollage templates (Collage9Layouts), in the frame's 600x600 space.
// The polygons drawn to the original template art are not in the sources: each cell is the part of the frame nearest its centre.
public class ShapeCollageApplication3 extends Application {

	public static float[][][] getTemplateShapes(int collageId) {
		return ShapeCollageView.cellOutlines(new Collage9Layouts().getPointsForPicture(collageId));
	}
}
