/*
 * Supplies eight anchor points for each of 19 piccollage8 collages. pictureIds lists the drawable
 * IDs, and pointLayouts holds one row of eight {x, y} pairs per ID in the same order.
 * getPointsForPicture turns an ID into its row through a switch whose case k returns row k-1.
 * Unlike Collage1Layouts, the point table and the lookup are instance members, so an instance is
 * needed to call the lookup.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class Collage8Layouts extends Application {

	/**
	 * Nineteen IDs, where position i corresponds to pointLayouts[i] and to the i-th switch case.
	 * Adding a collage means appending to both arrays in step and adding a matching case.
	 */
	public static final int[] pictureIds = {
		R.drawable.piccollage8_1, R.drawable.piccollage8_2, R.drawable.piccollage8_3, R.drawable.piccollage8_4, R.drawable.piccollage8_5, R.drawable.piccollage8_6, R.drawable.piccollage8_7, R.drawable.piccollage8_8, R.drawable.piccollage8_9, R.drawable.piccollage8_10, R.drawable.piccollage8_11, R.drawable.piccollage8_12, R.drawable.piccollage8_13, R.drawable.piccollage8_14, R.drawable.piccollage8_15, R.drawable.piccollage8_16, R.drawable.piccollage8_17, R.drawable.piccollage8_18, R.drawable.piccollage8_19
	};

	/* Eight {x, y} points per collage, in the same order as pictureIds */
	public final float[][][] pointLayouts = {
		{{100,90},{300,90},{500,90},{150,265},{450,265},{100,450},{300,450},{500,450}},
		{{75,130},{225,130},{450,60},{450,196},{150,340},{150,470},{375,400},{525,400}},
		{{100,90},{300,130},{500,90},{100,270},{500,270},{100,450},{300,400},{500,450}},
		{{150,70},{375,70},{525,70},{150,250},{450,250},{75,460},{225,460},{450,460}},
		{{75,60},{300,130},{530,130},{75,200},{75,400},{300,400},{525,325},{525,460}},
		{{100,60},{300,60},{500,90},{100,200},{300,200},{500,270},{200,400},{500,450}},
		{{135,60},{460,60},{150,200},{450,200},{150,330},{450,330},{150,465},{450,465}},
		{{75,130},{225,130},{375,130},{525,130},{75,400},{225,400},{375,400},{525,400}},
		{{147,68},{425,55},{151,204},{458,212},{164,368},{463,379},{187,528},{486,523}},
		{{196,79},{52,241},{228,295},{367,226},{500,297},{114,492},{286,510},{472,507}},
		{{152,144},{304,79},{456,147},{522,309},{437,458},{295,519},{150,445},{97,285}},
		{{105,220},{220,114},{366,117},{476,220},{451,358},{364,474},{219,475},{110,362}},
		{{89,193},{236,145},{386,82},{450,208},{171,367},{224,516},{390,411},{532,356}},
		{{86,146},{220,161},{451,64},{457,219},{169,354},{233,497},{363,420},{494,354}},
		{{106,201},{233,172},{382,81},{449,238},{176,382},{223,524},{387,437},{510,395}},
		{{61,113},{209,130},{446,61},{454,220},{125,353},{131,509},{338,462},{518,475}},
		{{99,220},{231,162},{379,79},{435,222},{158,369},{211,494},{384,434},{527,424}},
		{{179,116},{428,114},{75,219},{309,219},{526,212},{178,340},{433,332},{301,448}},
		{{105,220},{220,114},{366,117},{476,220},{451,358},{364,474},{219,475},{110,362}},
	};

	/*
	 * Returns the points associated with a given collage.
	 * @param pictureId drawable ID of a collage
	 * @return an array of {x, y} points for the given collage,
	 *         or null if the ID is not handled here
	 */
	public final float[][] getPointsForPicture(int pictureId) {
		// Returns the stored row itself, not a copy, so edits by a caller alter this instance's
		// table. Example: piccollage8_5 maps to pointLayouts[4], whose first point is (75,60) and
		// last is (525,460).
		switch(pictureId) {
		case R.drawable.piccollage8_1:
			return pointLayouts[0];
		case R.drawable.piccollage8_2:
			return pointLayouts[1];
		case R.drawable.piccollage8_3:
			return pointLayouts[2];
		case R.drawable.piccollage8_4:
			return pointLayouts[3];
		case R.drawable.piccollage8_5:
			return pointLayouts[4];
		case R.drawable.piccollage8_6:
			return pointLayouts[5];
		case R.drawable.piccollage8_7:
			return pointLayouts[6];
		case R.drawable.piccollage8_8:
			return pointLayouts[7];
		case R.drawable.piccollage8_9:
			return pointLayouts[8];
		case R.drawable.piccollage8_10:
			return pointLayouts[9];
		case R.drawable.piccollage8_11:
			return pointLayouts[10];
		// piccollage8_12 and piccollage8_19 (rows 11 and 18) hold equal coordinates but in
		// separate arrays, so changing one row leaves the other unchanged.
		case R.drawable.piccollage8_12:
			return pointLayouts[11];
		case R.drawable.piccollage8_13:
			return pointLayouts[12];
		case R.drawable.piccollage8_14:
			return pointLayouts[13];
		case R.drawable.piccollage8_15:
			return pointLayouts[14];
		case R.drawable.piccollage8_16:
			return pointLayouts[15];
		case R.drawable.piccollage8_17:
			return pointLayouts[16];
		case R.drawable.piccollage8_18:
			return pointLayouts[17];
		case R.drawable.piccollage8_19:
			return pointLayouts[18];
		// IDs outside the piccollage8 set return null. Every stored coordinate lies between 50 and
		// 535, inside the 600-unit square outlined in Collage1Layouts.
		default:
			return null;
		}
	}

}
