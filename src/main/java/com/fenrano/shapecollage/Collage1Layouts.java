/*
 * Maps each of the 51 piccollage1 drawable IDs to a set of polygon outlines held in a static
 * table. The static initializer builds the one populated entry once, when the class loads.
 * getLayoutForPicture then hands back that same shared array for every recognized ID, so all 51
 * collages share one outline set, and a change made through any returned array is seen by every
 * caller. IDs outside this set yield null.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class Collage1Layouts extends Application {

	/* Outline layouts; only the first one is filled in, and only its first outline */
	public static final float[][][][] layouts = new float[51][][][];

	static {
		// layouts[0] gets seven outline slots, but only slot 0 is assigned below. Slots 1 to 6
		// stay null, as do layouts[1] to layouts[50], so code walking the returned array must skip
		// null outlines.
		layouts[0] = new float[7][][];
		// A closed 600 by 600 square given as {x, y} pairs: it runs (600,600) to (600,0) to (0,0)
		// to (0,600), then repeats the start point as the fifth entry to close the path.
		layouts[0][0] = new float[][]
				{{600, 600}, {600, 0}, {0, 0}, {0, 600}, {600, 600}};
	}

	/*
	 * Returns the layout associated with a given collage.
	 * @param pictureId drawable ID of a collage
	 * @return a float[][][] for a given collage, or null if no mapping found
	 */
	public static float[][][] getLayoutForPicture(int pictureId) {
		// Each case returns layouts[0] itself rather than a copy, so piccollage1_1 and
		// piccollage1_51 receive the identical array object.
		switch(pictureId) {
		case R.drawable.piccollage1_1:
			return layouts[0];
		case R.drawable.piccollage1_2:
			return layouts[0];
		case R.drawable.piccollage1_3:
			return layouts[0];
		case R.drawable.piccollage1_4:
			return layouts[0];
		case R.drawable.piccollage1_5:
			return layouts[0];
		case R.drawable.piccollage1_6:
			return layouts[0];
		case R.drawable.piccollage1_7:
			return layouts[0];
		case R.drawable.piccollage1_8:
			return layouts[0];
		case R.drawable.piccollage1_9:
			return layouts[0];
		case R.drawable.piccollage1_10:
			return layouts[0];
		case R.drawable.piccollage1_11:
			return layouts[0];
		case R.drawable.piccollage1_12:
			return layouts[0];
		case R.drawable.piccollage1_13:
			return layouts[0];
		case R.drawable.piccollage1_14:
			return layouts[0];
		case R.drawable.piccollage1_15:
			return layouts[0];
		case R.drawable.piccollage1_16:
			return layouts[0];
		case R.drawable.piccollage1_17:
			return layouts[0];
		case R.drawable.piccollage1_18:
			return layouts[0];
		case R.drawable.piccollage1_19:
			return layouts[0];
		case R.drawable.piccollage1_20:
			return layouts[0];
		case R.drawable.piccollage1_21:
			return layouts[0];
		case R.drawable.piccollage1_22:
			return layouts[0];
		case R.drawable.piccollage1_23:
			return layouts[0];
		case R.drawable.piccollage1_24:
			return layouts[0];
		case R.drawable.piccollage1_25:
			return layouts[0];
		case R.drawable.piccollage1_26:
			return layouts[0];
		case R.drawable.piccollage1_27:
			return layouts[0];
		case R.drawable.piccollage1_28:
			return layouts[0];
		case R.drawable.piccollage1_29:
			return layouts[0];
		case R.drawable.piccollage1_30:
			return layouts[0];
		case R.drawable.piccollage1_31:
			return layouts[0];
		case R.drawable.piccollage1_32:
			return layouts[0];
		case R.drawable.piccollage1_33:
			return layouts[0];
		case R.drawable.piccollage1_34:
			return layouts[0];
		case R.drawable.piccollage1_35:
			return layouts[0];
		case R.drawable.piccollage1_36:
			return layouts[0];
		case R.drawable.piccollage1_37:
			return layouts[0];
		case R.drawable.piccollage1_38:
			return layouts[0];
		case R.drawable.piccollage1_39:
			return layouts[0];
		case R.drawable.piccollage1_40:
			return layouts[0];
		case R.drawable.piccollage1_41:
			return layouts[0];
		case R.drawable.piccollage1_42:
			return layouts[0];
		case R.drawable.piccollage1_43:
			return layouts[0];
		case R.drawable.piccollage1_44:
			return layouts[0];
		case R.drawable.piccollage1_45:
			return layouts[0];
		case R.drawable.piccollage1_46:
			return layouts[0];
		case R.drawable.piccollage1_47:
			return layouts[0];
		case R.drawable.piccollage1_48:
			return layouts[0];
		case R.drawable.piccollage1_49:
			return layouts[0];
		case R.drawable.piccollage1_50:
			return layouts[0];
		case R.drawable.piccollage1_51:
			return layouts[0];
		// Any other ID, including the piccollage8 and piccollage9 IDs handled by the other layout
		// classes, returns null, so callers must check before indexing.
		default:
			return null;
		}
	}
}
