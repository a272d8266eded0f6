/*
 * Holds the layout data for three-point collage templates: a table of three x, y points per
 * template and a list of template drawable ids in the same order. getTemplatePoints maps a
 * drawable id to its row through a switch, so entry i of pictureIds selects row i of
 * templatePoints. Adding a template means appending to both arrays and adding a matching case.
 * selectedTemplate is a static that is shared across the app, and nothing in this class changes
 * it.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class CollageApp3 extends Application {

	/**
	 * It is static, so it lives as long as the process and every screen sees the same value. It
	 * starts at zero.
	 */
	public static int selectedTemplate = 0;
	  

	/**
	 * There is one row per template, 74 rows in all, and each row holds three {x, y} pairs. For
	 * example, row 0 holds three points on the line y = 300, at x = 100, 300 and 500. Rows 21 and
	 * 22 hold identical values, so piccollage3_22 and piccollage3_23 return equal points, though
	 * in distinct arrays. The field is final, but its arrays are not, so code holding a row can
	 * change the values every later caller sees. It is an instance field of the Application, so
	 * readers need that instance, unlike the static pictureIds.
	 */
	public final float templatePoints[][][] = new float[][][] { { { 100.0f, 300.0f }, { (float) 300, (float) 300 },
				{ 500, 300 } }, { { 300, 100 }, { 300, 300 }, {300, 450 }
				}, { { 100, 200 }, { 300, 250 }, { 500, 300 } },
				{ { 100, 250 }, { 300, 300 }, { 500, 300 } }, { { 150, 125 }, { 450, 250 }, { 150, 400 } },

				{ { 150, 300 }, { 450, 125 }, { 450, 400 } }, { { 300, 125 }, { 150, 400 }, { 450, 400 } },

				{ { 150, 130 }, { 450, 130 }, { 300, 400 } }, { { 200, 250 }, { 500, 130 }, { 500, 400 } },

				{ { 150, 250 }, { 450, 150 }, { 450, 450 } }, { { 100, 125 }, { 400, 250 }, { 100, 400 } },

				{ { 200, 250 }, { 500, 170 }, { 500, 450 } }, { { 100, 100 }, { 400, 250 }, { 100, 360 } },

				{ { 300, 170 }, { 200, 450 }, { 500, 450 } },
				
				{ { 117, 178 }, { 447, 163 }, { 469, 504 } },

				{ { 123, 123 }, { 522, 278 }, { 299, 521 } },

				{ { 100, 300 }, { 336, 300 }, { 520, 300 } },

				{ { 202, 161 }, { 195, 477 }, { 492, 300 } },
				
				{ { 82, 300 }, { 285, 300 }, { 512, 300 } },
				
				{ { 136, 290 }, { 433, 149 }, { 433, 445 } },
				
				{ { 125, 72 }, { 292, 309 }, { 492, 80 } },

				{ { 146, 184 }, { 434, 174 }, { 321, 490 } },

				{ { 146, 184 }, { 434, 174 }, { 321, 490 } },
				
				{ { 138, 76 }, { 310, 289 }, { 496, 102 } },
				
				{ { 145, 159 }, { 317, 413 }, { 469, 137 } },
				
				{ { 114, 178 }, { 253, 405 }, { 487, 261 } },

				{ { 67, 177 }, { 291, 309 }, { 517, 281 } },
				
				{ { 123, 125 }, { 310, 361 }, { 484, 107 } },
				
				{ { 306, 219 }, { 133, 440 }, { 447, 444 } },
				
				{ { 93, 87 }, { 238, 238 }, { 455, 419 } },
				
				{ { 300, 91 }, { 300, 325 }, { 300, 510 } },

				{ { 124, 177 }, { 439, 170 }, { 300, 483 } },
				
				{ { 300, 84 }, { 300, 283 }, { 300, 496 } },
				
				{ { 174, 163 }, { 504, 276 }, { 294, 494 } },
				
				{ { 181, 148 }, { 431, 293 }, { 177, 446 } },

				{ { 106, 76 }, { 314, 289 }, { 490, 76 } },

				{ { 109, 265 }, { 319, 388 }, { 475, 197 } },
				
				{ { 296, 163 }, { 147, 429 }, { 449, 425 } },
				
				{ { 169, 246 }, { 335, 422 }, { 437, 154 } },

				{ { 173, 370 }, { 300, 128 }, { 423, 370 } },

				{ { 100, 333 }, { 296, 333 }, { 503, 333 } },
				
				{ { 153, 167 }, { 458, 167 }, { 299, 428 } },

				{ { 298, 105 }, { 298, 280 }, { 298, 475 } },
				
				{ { 125, 104 }, { 300, 300 }, { 477, 493 } },

				{ { 87, 485 }, { 293, 349 }, { 503, 485 } },
				
				{ { 116, 116 }, { 300, 315 }, { 478, 498 } },
				
				{ { 302, 100 }, { 302, 311 }, { 302, 510 } },

				{ { 300, 124 }, { 300, 336 }, { 300, 511 } },
				
				{ { 171, 221 }, { 275, 477 }, { 425, 298 } },
				
				{ { 172, 496 }, { 474, 448 }, { 326, 254 } },
				
				{ { 157, 397 }, { 433, 397 }, { 299, 174 } },
				
				{ { 159, 495 }, { 344, 353 }, { 464, 164 } },

				{ { 139, 130 }, { 243, 326 }, { 437, 481 } },

				{ { 157, 390 }, { 300, 172 }, { 441, 387 } },

				{ { 156, 223 }, { 444, 180 }, { 362, 480 } },

				{ { 109, 422 }, { 332, 509 }, { 235, 243 } },
				
				{ { 160, 153 }, { 160, 433 }, { 441, 300 } },

				{ { 102, 201 }, { 300, 283 }, { 501, 382 } },
				
				{ { 382, 97 }, { 303, 298 }, { 217, 502 } },
				
				{ { 211, 97 }, { 381, 300 }, { 211, 505 } },
				
				{ { 99, 382 }, { 306, 226 }, { 505, 390 } },
				
				{ { 148, 295 }, { 399, 202 }, { 469, 459 } },

				{ { 168, 123 }, { 226, 415 }, { 460, 285 } },
				
				{ { 103, 196 }, { 300, 300 }, { 501, 397 } },
				
				{ { 130, 145 }, { 478, 156 }, { 295, 412 } },
				
				{ { 300, 130 }, { 168, 496 }, { 456, 418 } },

				{ { 337, 145 }, { 133, 382 }, { 426, 439 } },

				{ { 239, 139 }, { 162, 427 }, { 462, 370 } },

				{ { 295, 144 }, { 151, 375 }, { 444, 378 } },
				
				{ { 142, 298 }, { 427, 277 }, { 423, 493 } },

				{ { 301, 162 }, { 159, 441 }, { 441, 456 } },
				
				{ { 185, 182 }, { 482, 341 }, { 319, 528 } },
				
				{ { 154, 118 }, { 245, 332 }, { 435,  478 } },

				{ { 297, 163 }, { 139, 439 }, { 458, 444 } },
				
				

	};

	/**
	 * Returns the row itself, not a copy, so callers should treat it as read-only. For any id not
	 * listed below, including zero, it returns null, so callers must check before indexing.
	 * Example: R.drawable.piccollage3_5 gives templatePoints[4], which is (150,125), (450,250) and
	 * (150,400).
	 */
	public final float[][] getTemplatePoints(int pictureId) {
		
		// Each case offsets the number in the drawable name by one, so piccollage3_N returns row N
		// - 1.
		switch (pictureId) {
		
		// Ids are matched by value, so the order of the cases does not affect the lookup. What
		// matters is that each case's row index matches the id's position in pictureIds.
		case R.drawable.piccollage3_1:
			return templatePoints[0];
		case R.drawable.piccollage3_2:
			return templatePoints[1];
		case R.drawable.piccollage3_3:
			return templatePoints[2];
		case R.drawable.piccollage3_4:
			return templatePoints[3];
		case R.drawable.piccollage3_5:
			return templatePoints[4];
		case R.drawable.piccollage3_6:
			return templatePoints[5];
		case R.drawable.piccollage3_7:
			return templatePoints[6];
		case R.drawable.piccollage3_8:
			return templatePoints[7];
		case R.drawable.piccollage3_9:
			return templatePoints[8];
		case R.drawable.piccollage3_10:
			return templatePoints[9];
		case R.drawable.piccollage3_11:
			return templatePoints[10];
		case R.drawable.piccollage3_12:
			return templatePoints[11];
		case R.drawable.piccollage3_13:
			return templatePoints[12];
		case R.drawable.piccollage3_14:
			return templatePoints[13];
		case R.drawable.piccollage3_15:
			return templatePoints[14];
		case R.drawable.piccollage3_16:
			return templatePoints[15];
		case R.drawable.piccollage3_17:
			return templatePoints[16];
		case R.drawable.piccollage3_18:
			return templatePoints[17];
		case R.drawable.piccollage3_19:
			return templatePoints[18];
		case R.drawable.piccollage3_20:
			return templatePoints[19];
		case R.drawable.piccollage3_21:
			return templatePoints[20];
		case R.drawable.piccollage3_22:
			return templatePoints[21];
		case R.drawable.piccollage3_23:
			return templatePoints[22];
		case R.drawable.piccollage3_24:
			return templatePoints[23];
		case R.drawable.piccollage3_25:
			return templatePoints[24];
		case R.drawable.piccollage3_26:
			return templatePoints[25];
		case R.drawable.piccollage3_27:
			return templatePoints[26];
		case R.drawable.piccollage3_28:
			return templatePoints[27];
		case R.drawable.piccollage3_29:
			return templatePoints[28];
		case R.drawable.piccollage3_30:
			return templatePoints[29];
		case R.drawable.piccollage3_31:
			return templatePoints[30];
		case R.drawable.piccollage3_32:
			return templatePoints[31];
		case R.drawable.piccollage3_33:
			return templatePoints[32];
		case R.drawable.piccollage3_34:
			return templatePoints[33];
		case R.drawable.piccollage3_35:
			return templatePoints[34];
		case R.drawable.piccollage3_36:
			return templatePoints[35];
		case R.drawable.piccollage3_37:
			return templatePoints[36];
		case R.drawable.piccollage3_38:
			return templatePoints[37];
		case R.drawable.piccollage3_39:
			return templatePoints[38];
		case R.drawable.piccollage3_40:
			return templatePoints[39];
		case R.drawable.piccollage3_41:
			return templatePoints[40];
		case R.drawable.piccollage3_42:
			return templatePoints[41];
		case R.drawable.piccollage3_43:
			return templatePoints[42];
		case R.drawable.piccollage3_44:
			return templatePoints[43];
		case R.drawable.piccollage3_45:
			return templatePoints[44];
		case R.drawable.piccollage3_46:
			return templatePoints[45];
		case R.drawable.piccollage3_47:
			return templatePoints[46];
		case R.drawable.piccollage3_48:
			return templatePoints[47];
		case R.drawable.piccollage3_49:
			return templatePoints[48];
		case R.drawable.piccollage3_50:
			return templatePoints[49];
		case R.drawable.piccollage3_51:
			return templatePoints[50];
		case R.drawable.piccollage3_52:
			return templatePoints[51];
		case R.drawable.piccollage3_53:
			return templatePoints[52];
		case R.drawable.piccollage3_54:
			return templatePoints[53];
		case R.drawable.piccollage3_55:
			return templatePoints[54];
		case R.drawable.piccollage3_56:
			return templatePoints[55];
		case R.drawable.piccollage3_57:
			return templatePoints[56];
		case R.drawable.piccollage3_58:
			return templatePoints[57];
		case R.drawable.piccollage3_59:
			return templatePoints[58];
		case R.drawable.piccollage3_60:
			return templatePoints[59];
		case R.drawable.piccollage3_61:
			return templatePoints[60];
		case R.drawable.piccollage3_62:
			return templatePoints[61];
		case R.drawable.piccollage3_63:
			return templatePoints[62];
		case R.drawable.piccollage3_64:
			return templatePoints[63];
		case R.drawable.piccollage3_65:
			return templatePoints[64];
		case R.drawable.piccollage3_66:
			return templatePoints[65];
		case R.drawable.piccollage3_67:
			return templatePoints[66];
		case R.drawable.piccollage3_68:
			return templatePoints[67];
		case R.drawable.piccollage3_69:
			return templatePoints[68];
		case R.drawable.piccollage3_70:
			return templatePoints[69];
		case R.drawable.piccollage3_71:
			return templatePoints[70];
		case R.drawable.piccollage3_72:
			return templatePoints[71];
		case R.drawable.piccollage3_73:
			return templatePoints[72];
		// The last case, piccollage3_74, returns row 73, which is the final row. A 75th template
		// needs a new row as well as a new case, or it falls through to the default.
		case R.drawable.piccollage3_74:
			return templatePoints[73];
		// Unknown ids end here with null instead of an exception.
		default:
			return null;
		}
	}
		
		/**
		 * Holds the template drawable ids in the same order as the switch: pictureIds[i] passed to
		 * getTemplatePoints yields templatePoints[i] for all 74 entries. Because it is static, it
		 * can be read without the Application instance, but its elements can still be written. The
		 * trailing comma after the last id is allowed by Java and adds no entry.
		 */
		public static final int pictureIds[] = new int[] {
			
			
			R.drawable.piccollage3_1,
			R.drawable.piccollage3_2,
			R.drawable.piccollage3_3,
			R.drawable.piccollage3_4,
			R.drawable.piccollage3_5,
			R.drawable.piccollage3_6,
			R.drawable.piccollage3_7,
			R.drawable.piccollage3_8,
			R.drawable.piccollage3_9,
			R.drawable.piccollage3_10,
			R.drawable.piccollage3_11,
			R.drawable.piccollage3_12,
			R.drawable.piccollage3_13,
			R.drawable.piccollage3_14,
			R.drawable.piccollage3_15,
			R.drawable.piccollage3_16,
			R.drawable.piccollage3_17,
			R.drawable.piccollage3_18,
			R.drawable.piccollage3_19,
			R.drawable.piccollage3_20,
			R.drawable.piccollage3_21,
			R.drawable.piccollage3_22,
			R.drawable.piccollage3_23,
			R.drawable.piccollage3_24,
			R.drawable.piccollage3_25,
			R.drawable.piccollage3_26, 
			R.drawable.piccollage3_27,
			R.drawable.piccollage3_28, 
			R.drawable.piccollage3_29,
			R.drawable.piccollage3_30, 
			R.drawable.piccollage3_31,
			R.drawable.piccollage3_32, 
			R.drawable.piccollage3_33,
			R.drawable.piccollage3_34, 
			R.drawable.piccollage3_35,
			R.drawable.piccollage3_36, 
			R.drawable.piccollage3_37,
			R.drawable.piccollage3_38, 
			R.drawable.piccollage3_39,
			R.drawable.piccollage3_40, 
			R.drawable.piccollage3_41,
			R.drawable.piccollage3_42, 
			R.drawable.piccollage3_43,
			R.drawable.piccollage3_44, 
			R.drawable.piccollage3_45,
			R.drawable.piccollage3_46, 
			R.drawable.piccollage3_47,
			R.drawable.piccollage3_48, 
			R.drawable.piccollage3_49,
			R.drawable.piccollage3_50, 
			R.drawable.piccollage3_51,
			R.drawable.piccollage3_52, 
			R.drawable.piccollage3_53,
			R.drawable.piccollage3_54, 
			R.drawable.piccollage3_55,
			R.drawable.piccollage3_56, 
			R.drawable.piccollage3_57,
			R.drawable.piccollage3_58, 
			R.drawable.piccollage3_59,
			R.drawable.piccollage3_60, 
			R.drawable.piccollage3_61,
			R.drawable.piccollage3_62, 
			R.drawable.piccollage3_63,
			R.drawable.piccollage3_64, 
			R.drawable.piccollage3_65,
			R.drawable.piccollage3_66, 
			R.drawable.piccollage3_67,
			R.drawable.piccollage3_68, 
			R.drawable.piccollage3_69,
			R.drawable.piccollage3_70, 
			R.drawable.piccollage3_71,
			R.drawable.piccollage3_72,
			R.drawable.piccollage3_73,
			R.drawable.piccollage3_74,
			
	};
	

}
