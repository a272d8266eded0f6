/*
 * Holds app-wide collage data: a list of 49 collage drawables and, for each, a row of two float
 * positions, with findPositions mapping a drawable id to its row. The image list is static, while
 * the position table and the lookup belong to the Application instance, so callers need that
 * instance to get positions. The tables stay in step only by order: entry n of collageImageIds is
 * piccollage2_(n+1) and matches row n of collagePositions, and the switch hard-codes the same
 * pairing.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class ShapeCollageApp extends Application {
	/**
	 * Public, static and not final, so any code can replace this relative path at run time and
	 * every later reader sees the new value.
	 */
	public static String apiPath = "/api";
	
	/**
	 * Forty-nine drawable ids in order, index i holding piccollage2_(i+1). Adding an image here
	 * also needs a matching row in collagePositions and a case in findPositions, or the lookup
	 * returns null for it.
	 */
	public static final int[] collageImageIds = {
		R.drawable.piccollage2_1,
		R.drawable.piccollage2_2,
		R.drawable.piccollage2_3,
		R.drawable.piccollage2_4,
		R.drawable.piccollage2_5,
		R.drawable.piccollage2_6,
		R.drawable.piccollage2_7,
		R.drawable.piccollage2_8,
		R.drawable.piccollage2_9,
		R.drawable.piccollage2_10,
		R.drawable.piccollage2_11,
		R.drawable.piccollage2_12,
		R.drawable.piccollage2_13,
		R.drawable.piccollage2_14,
		R.drawable.piccollage2_15,
		R.drawable.piccollage2_16,
		R.drawable.piccollage2_17,
		R.drawable.piccollage2_18,
		R.drawable.piccollage2_19,
		R.drawable.piccollage2_20,
		R.drawable.piccollage2_21,
		R.drawable.piccollage2_22,
		R.drawable.piccollage2_23,
		R.drawable.piccollage2_24,
		R.drawable.piccollage2_25,
		R.drawable.piccollage2_26,
		R.drawable.piccollage2_27,
		R.drawable.piccollage2_28,
		R.drawable.piccollage2_29,
		R.drawable.piccollage2_30,
		R.drawable.piccollage2_31,
		R.drawable.piccollage2_32,
		R.drawable.piccollage2_33,
		R.drawable.piccollage2_34,
		R.drawable.piccollage2_35,
		R.drawable.piccollage2_36,
		R.drawable.piccollage2_37,
		R.drawable.piccollage2_38,
		R.drawable.piccollage2_39,
		R.drawable.piccollage2_40,
		R.drawable.piccollage2_41,
		R.drawable.piccollage2_42,
		R.drawable.piccollage2_43,
		R.drawable.piccollage2_44,
		R.drawable.piccollage2_45,
		R.drawable.piccollage2_46,
		R.drawable.piccollage2_47,
		R.drawable.piccollage2_48,
		R.drawable.piccollage2_49
	};

	/**
	 * One row per image, in the same order as collageImageIds; each row holds two positions of two
	 * floats each, so row 6 (piccollage2_7) is {157,145} and {435,368}. The field is final but the
	 * arrays inside it are not, so any write through a row returned by findPositions changes this
	 * table.
	 */
	public final float[][][] collagePositions = {
		{ {147,243}, {450,243} },
		{ {310,128}, {310,393} },
		{ {204,266}, {508,252} },
		{ {103,257}, {406,260} },
		{ {304,175}, {304,445} },
		{ {312,80}, {312,354} },
		{ {157,145},{435,368} },
		{ {441,142},{164,359} },
		{ {161,390},{458,129} },
		{ {437,386},{128,144} },
		{ {295,156},{290,378} },
		{ {177,285},{472,281} },
		{ {302,362},{307,122} },
		{ {416,279},{154,274} },
		{ {159,266},{441,266} },
		{ {180,307},{428,307} },
		{ {143,348},{378,348} },
		{ {148,277},{451,277} },
		{ {125,291},{440,301} },
		{ {188,168},{400,459} },
		{ {154,280},{449,320} },
		{ {158,298},{442,298} },
		{ {146,363},{460,204} },
		{ {137,393},{450,254} },
		{ {134,304},{433,304} },
		{ {294,145},{307,471} },
		{ {126,158},{279,447} },
		{ {115,179},{488,298} },
		{ {152,296},{477,316} },
		{ {160,318},{413,267} },
		{ {184,276},{391,290} },
		{ {185,334},{422,341} },
		{ {186,296},{417,293} },
		{ {148,287},{431,316} },
		{ {179,241},{445,193} },
		{ {197,245},{410,435} },
		{ {303,309},{78,104} },
		{ {299,428},{310,142} },
		{ {303,376},{118,115} },
		{ {298,442},{304,81} },
		{ {303,438},{302,144} },
		{ {227,299},{360,293} },
		{ {169,329},{460,236} },
		{ {222,226},{456,449} },
		{ {172,235},{428,372} },
		{ {164,363},{438,226} },
		{ {168,141},{426,338} },
		{ {171,340},{461,395} },
		{ {170,308},{434,311} }
	};

	/**
	 * Returns the row of collagePositions for a drawable id through a fixed switch rather than by
	 * searching collageImageIds; for R.drawable.piccollage2_12 it returns collagePositions[11],
	 * that is {177,285} and {472,281}. The array returned is the stored row itself, not a copy.
	 */
	public float[][] findPositions(int imageId){
		// Case labels must be compile-time constants, so this switch compiles only while the
		// R.drawable ids are final constants.
		switch(imageId){
		case R.drawable.piccollage2_1:
			return collagePositions[0];
		case R.drawable.piccollage2_2:
			return collagePositions[1];
		case R.drawable.piccollage2_3:
			return collagePositions[2];
		case R.drawable.piccollage2_4:
			return collagePositions[3];
		case R.drawable.piccollage2_5:
			return collagePositions[4];
		case R.drawable.piccollage2_6:
			return collagePositions[5];
		case R.drawable.piccollage2_7:
			return collagePositions[6];
		case R.drawable.piccollage2_8:
			return collagePositions[7];
		case R.drawable.piccollage2_9:
			return collagePositions[8];
		case R.drawable.piccollage2_10:
			return collagePositions[9];
		case R.drawable.piccollage2_11:
			return collagePositions[10];
		case R.drawable.piccollage2_12:
			return collagePositions[11];
		case R.drawable.piccollage2_13:
			return collagePositions[12];
		case R.drawable.piccollage2_14:
			return collagePositions[13];
		case R.drawable.piccollage2_15:
			return collagePositions[14];
		case R.drawable.piccollage2_16:
			return collagePositions[15];
		case R.drawable.piccollage2_17:
			return collagePositions[16];
		case R.drawable.piccollage2_18:
			return collagePositions[17];
		case R.drawable.piccollage2_19:
			return collagePositions[18];
		case R.drawable.piccollage2_20:
			return collagePositions[19];
		case R.drawable.piccollage2_21:
			return collagePositions[20];
		case R.drawable.piccollage2_22:
			return collagePositions[21];
		case R.drawable.piccollage2_23:
			return collagePositions[22];
		case R.drawable.piccollage2_24:
			return collagePositions[23];
		case R.drawable.piccollage2_25:
			return collagePositions[24];
		case R.drawable.piccollage2_26:
			return collagePositions[25];
		case R.drawable.piccollage2_27:
			return collagePositions[26];
		case R.drawable.piccollage2_28:
			return collagePositions[27];
		case R.drawable.piccollage2_29:
			return collagePositions[28];
		case R.drawable.piccollage2_30:
			return collagePositions[29];
		case R.drawable.piccollage2_31:
			return collagePositions[30];
		case R.drawable.piccollage2_32:
			return collagePositions[31];
		case R.drawable.piccollage2_33:
			return collagePositions[32];
		case R.drawable.piccollage2_34:
			return collagePositions[33];
		case R.drawable.piccollage2_35:
			return collagePositions[34];
		case R.drawable.piccollage2_36:
			return collagePositions[35];
		case R.drawable.piccollage2_37:
			return collagePositions[36];
		case R.drawable.piccollage2_38:
			return collagePositions[37];
		case R.drawable.piccollage2_39:
			return collagePositions[38];
		case R.drawable.piccollage2_40:
			return collagePositions[39];
		case R.drawable.piccollage2_41:
			return collagePositions[40];
		case R.drawable.piccollage2_42:
			return collagePositions[41];
		case R.drawable.piccollage2_43:
			return collagePositions[42];
		case R.drawable.piccollage2_44:
			return collagePositions[43];
		case R.drawable.piccollage2_45:
			return collagePositions[44];
		case R.drawable.piccollage2_46:
			return collagePositions[45];
		case R.drawable.piccollage2_47:
			return collagePositions[46];
		case R.drawable.piccollage2_48:
			return collagePositions[47];
		case R.drawable.piccollage2_49:
			return collagePositions[48];
		}
		// Any id outside the 49 cases, including 0 or another drawable, ends here, so callers must
		// check for null before indexing the result.
		return null;
	}
}
