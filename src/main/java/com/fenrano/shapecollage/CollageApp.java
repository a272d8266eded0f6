/*
 * Application class that holds the fixed list of shape drawables and, for each shape, five anchor
 * points. getPointsForShape maps a drawable id to its point set by switching over the same ids in
 * the same order, so entry n of shapeDrawables pairs with entry n of shapePoints.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class CollageApp extends Application {
	public static final int[] shapeDrawables = {
		R.drawable.shape5_1, R.drawable.shape5_2, R.drawable.shape5_3, R.drawable.shape5_4,
		R.drawable.shape5_5, R.drawable.shape5_6, R.drawable.shape5_7, R.drawable.shape5_8,
		R.drawable.shape5_9, R.drawable.shape5_10, R.drawable.shape5_11, R.drawable.shape5_12,
		R.drawable.shape5_13, R.drawable.shape5_14, R.drawable.shape5_15
	};
	
	/**
	 * Fifteen entries, one per shape drawable, each holding five {x, y} pairs; the order must
	 * match shapeDrawables and the switch below.
	 */
	public final float[][][] shapePoints = {
			{ { 139, 120 }, { 500, 100 }, { 370, 300 }, { 125, 480 }, { 505, 500 } },
			{ { 100, 100 }, { 500, 100 }, { 300, 300 }, { 100, 500 }, { 500, 500 } },
			{ { 300, 100 }, { 100, 300 }, { 300, 300 }, { 500, 300 }, { 300, 500 } },
			{ { 300, 100 }, { 100, 300 }, { 300, 300 }, { 500, 300 }, { 300, 500 } },
			{ { 100, 100 }, { 500, 100 }, { 300, 300 }, { 100, 500 }, { 500, 500 } },
			{ { 100, 100 }, { 500, 100 }, { 300, 300 }, { 100, 500 }, { 500, 500 } },
			{ { 300, 70 }, { 300, 250 }, { 300, 425 }, { 100, 500 }, { 500, 500 } },
			{ { 300, 100 }, { 100, 300 }, { 300, 300 }, { 500, 300 }, { 300, 500 } },
			{ { 300, 70 }, { 250, 200 }, { 400, 200 }, { 300, 350 }, { 300, 525 } },
			{ { 117, 130 }, { 133, 484 }, { 300, 300 }, { 472, 141 }, { 463, 478 } },
			{ { 300, 100 }, { 100, 300 }, { 300, 300 }, { 500, 300 }, { 300, 500 } },
			{ { 90, 90 }, { 500, 100 }, { 300, 300 }, { 100, 500 }, { 500, 500 } },
			{ { 300, 100 }, { 100, 300 }, { 300, 300 }, { 500, 300 }, { 300, 500 } },
			{ { 100, 100 }, { 500, 100 }, { 300, 300 }, { 100, 500 }, { 500, 500 } },
			{ { 100, 100 }, { 500, 500 }, { 300, 215 }, { 300, 356 }, { 300, 453 } }
		};
	
    /**
     * Looks up by resource id rather than by index, e.g. R.drawable.shape5_3 returns
     * shapePoints[2].
     */
    public final float[][] getPointsForShape(int drawable)
	{
		float[][] points = null;

		// Adding a shape needs a new case here as well as entries in both arrays.
		switch (drawable)
		{
			case R.drawable.shape5_1:
				points = shapePoints[0];
				break;
			case R.drawable.shape5_2:
				points = shapePoints[1];
				break;
			case R.drawable.shape5_3:
				points = shapePoints[2];
				break;
			case R.drawable.shape5_4:
				points = shapePoints[3];
				break;
			case R.drawable.shape5_5:
				points = shapePoints[4];
				break;
			case R.drawable.shape5_6:
				points = shapePoints[5];
				break;
			case R.drawable.shape5_7:
				points = shapePoints[6];
				break;
			case R.drawable.shape5_8:
				points = shapePoints[7];
				break;
			case R.drawable.shape5_9:
				points = shapePoints[8];
				break;
			case R.drawable.shape5_10:
				points = shapePoints[9];
				break;
			case R.drawable.shape5_11:
				points = shapePoints[10];
				break;
			case R.drawable.shape5_12:
				points = shapePoints[11];
				break;
			case R.drawable.shape5_13:
				points = shapePoints[12];
				break;
			case R.drawable.shape5_14:
				points = shapePoints[13];
				break;
			case R.drawable.shape5_15:
				points = shapePoints[14];
				break;
		}
		
		// Stays null for any id not in the switch, so callers must handle a null result.
		return points;
	}
}
