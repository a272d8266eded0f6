/*
 * Maps each of 31 collage layout drawables to the photo slot points used with it.
 * piccollageImageIds lists the layouts in a fixed order, layoutPoints holds one row of two-float
 * points per layout in that same order, and getLayoutPoints turns a drawable id into its row
 * through a switch whose case order mirrors both arrays. Adding, removing or reordering a layout
 * therefore means changing all three together, or an id will return another layout's points.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class ShapeCollageApplication extends Application 
{
	/**
	 * Holds 31 ids at indexes 0 to 30; index i matches layoutPoints[i] and the case for
	 * piccollage6_(i+1). Being static it can be read without the application instance, unlike
	 * layoutPoints, which is an instance field.
	 */
	public static final int[] piccollageImageIds = new int[]
	{
		R.drawable.piccollage6_1, R.drawable.piccollage6_2, R.drawable.piccollage6_3, R.drawable.piccollage6_4, R.drawable.piccollage6_5,
		R.drawable.piccollage6_6, R.drawable.piccollage6_7, R.drawable.piccollage6_8, R.drawable.piccollage6_9, R.drawable.piccollage6_10,
		R.drawable.piccollage6_11, R.drawable.piccollage6_12, R.drawable.piccollage6_13, R.drawable.piccollage6_14, R.drawable.piccollage6_15,
		R.drawable.piccollage6_16, R.drawable.piccollage6_17, R.drawable.piccollage6_18, R.drawable.piccollage6_19, R.drawable.piccollage6_20,
		R.drawable.piccollage6_21, R.drawable.piccollage6_22, R.drawable.piccollage6_23, R.drawable.piccollage6_24, R.drawable.piccollage6_25,
		R.drawable.piccollage6_26, R.drawable.piccollage6_27, R.drawable.piccollage6_28, R.drawable.piccollage6_29, R.drawable.piccollage6_30,
		R.drawable.piccollage6_31
	};
	
	// Photo slot positions for each layout, in the order of piccollageImageIds
	public final float[][][] layoutPoints = new float[][][] 
	{
		{
			{ 100, 90 }, { 300, 90 }, { 500, 90 ,}, 
			{ 200, 350 }, { 500, 270 }, { 500, 450 }
		},
		{
			{ 200, 175 }, { 500, 90 }, { 500, 265 }, 
			{ 100, 450 }, { 300, 450 }, { 500, 450 }
		},
		{
			{ 100, 90 }, { 400, 180 ,}, { 100, 265 }, 
			{ 100, 450 }, { 300, 450 }, { 500, 450 }
		},
		{
			{ 100, 90 }, { 300, 90 }, { 500, 90 ,}, 
			{ 100, 265 }, { 400, 350 }, { 100, 450 }
		},
		{
			{ 150, 90 }, { 450, 90 }, { 150, 265 }, 
			{ 450, 265 }, { 150, 450 }, { 450, 450 }
		},
		{
			{ 100, 130 }, { 300, 130 }, { 500, 130 ,}, 
			{ 100, 400 }, { 300, 400 }, { 500, 400 }
		},
		{
			{ 150, 130 }, { 450, 130 }, { 75, 400 }, 
			{ 225, 400 }, { 375, 400 }, { 525, 400 }
		},
		{
			{ 150, 65 }, { 450, 130 }, { 150, 200 }, 
			{ 150, 340 }, { 450, 400 }, { 150, 475 }
		},
		{
			{ 150, 135 }, { 450, 65 }, { 450, 200 }, 
			{ 150, 400 }, { 450, 330 }, { 450, 450 }
		},
		{
			{ 75, 130 }, { 225, 130 ,}, { 375, 130 }, 
			{ 525, 130 }, { 150, 400 }, { 450, 400 }
		},
		{
			{ 300, 85 }, { 200, 275 }, { 400, 275 }, 
			{ 100, 450 }, { 300, 450 }, { 500, 450 }
		},
		{
			{ 100, 90 }, { 300, 90 }, { 500, 90 }, 
			{ 200, 275 }, { 400, 275 }, { 300, 450 }
		},
		{
			{ 100, 265 }, { 300, 175 }, { 300, 350 }, 
			{ 500, 90 }, { 500, 265 }, { 500, 450 }
		},
		{
			{ 100, 90 }, { 100, 265 ,}, { 100, 450 }, 
			{ 300, 178 }, { 300, 355 }, { 500, 265 }
		},
		{
			{ 122, 123 }, { 444, 75 }, { 412, 228 }, 
			{ 190, 371 }, { 150, 507 }, { 497, 457 }
		},
		{
			{ 198, 191 }, { 505, 89 }, { 506, 300 }, 
			{ 504, 511 }, { 297, 495 }, { 96, 498 }
		},
		{
			{ 99, 84 }, { 102, 295 }, { 99, 494 }, 
			{ 336, 161 }, { 295, 475 }, { 501, 481 }
		},
		{
			{ 219, 136 }, { 388, 150 }, { 439, 298 }, 
			{ 367, 440 }, { 233, 415 }, { 153, 294 }
		},
		{
			{ 207, 95 }, { 210, 298 }, { 198, 500 } ,
			{ 399, 91 }, { 404, 297 }, { 403, 502 }
		},
		{
			{ 93, 82 }, { 173, 296 }, { 219, 503 } ,
			{ 359, 89 }, { 434, 294 }, { 506, 496 }
		},
		{
			{ 101, 99 }, { 102, 296 }, { 93, 497 },
			{ 305, 88 }, { 302, 295 }, { 510, 90 }
		},
		{
			{ 98, 87 }, { 104, 299 }, { 91, 499 } ,
			{ 296, 297 }, { 295, 504 }, { 506, 500 }
		},
		{
			{ 186, 117 }, { 176, 295 }, { 179, 478 } ,
			{ 423, 107 }, { 435, 296 }, { 406, 476 }
		},
		{
			{ 162, 92 }, { 145, 289 }, { 158, 486 } ,
			{ 433, 99 }, { 459, 291 }, { 445, 489 }
		},
		{
			{ 283, 86 }, { 182, 240 }, { 159, 437 },
			{ 451, 141 }, { 440, 336 }, { 348, 493 }
		},
		{
			{ 176, 146 }, { 182, 328 }, { 245, 487 } ,
			{ 376, 104 }, { 439, 291 }, { 414, 457 }
		},
		{
			{ 159, 115 }, { 172, 321 }, { 204, 500 } ,
			{ 396, 79 }, { 434, 267 }, { 479, 478 }
		},
		{
			{ 317, 67 }, { 140, 282 }, { 132, 511 } ,
			{ 486, 268 }, { 413, 477 }
		},
		{
			{ 186, 99 }, { 94, 297 }, { 188, 506 } ,
			{ 448, 94 }, { 401, 293 }, { 504, 509 }
		},
		{
			{ 101, 187 }, { 104, 395 } ,
			{ 303, 193 }, { 302, 400 } ,
			{ 507, 200 }, { 500, 398 }
		},
		{
			{ 144, 87 }, { 129, 302 }, { 155, 502 },
			{ 455, 82 }, { 458, 278 }, { 450, 500 }
		},
	};
	
	/**
	 * Returns the row itself, not a copy, so writing into the returned floats changes what later
	 * calls return. Each point is a two-element float array, and rows are read by their own length
	 * because slot counts differ between layouts.
	 */
	public final float[][] getLayoutPoints(final int layoutImageId)
	{
		// Each case pairs drawable piccollage6_n with row n-1; a duplicate id in two cases would
		// not compile, so each layout resolves to exactly one row.
		switch(layoutImageId)
		{
			// For example piccollage6_1 yields row 0, six points from {100, 90} through {500,
			// 450}.
			case R.drawable.piccollage6_1: return layoutPoints[0];
			case R.drawable.piccollage6_2: return layoutPoints[1];
			case R.drawable.piccollage6_3: return layoutPoints[2];
			case R.drawable.piccollage6_4: return layoutPoints[3];
			case R.drawable.piccollage6_5: return layoutPoints[4];
			case R.drawable.piccollage6_6: return layoutPoints[5];
			case R.drawable.piccollage6_7: return layoutPoints[6];
			case R.drawable.piccollage6_8: return layoutPoints[7];
			case R.drawable.piccollage6_9: return layoutPoints[8];
			case R.drawable.piccollage6_10: return layoutPoints[9];
			case R.drawable.piccollage6_11: return layoutPoints[10];
			case R.drawable.piccollage6_12: return layoutPoints[11];
			case R.drawable.piccollage6_13: return layoutPoints[12];
			case R.drawable.piccollage6_14: return layoutPoints[13];
			case R.drawable.piccollage6_15: return layoutPoints[14];
			case R.drawable.piccollage6_16: return layoutPoints[15];
			case R.drawable.piccollage6_17: return layoutPoints[16];
			case R.drawable.piccollage6_18: return layoutPoints[17];
			case R.drawable.piccollage6_19: return layoutPoints[18];
			case R.drawable.piccollage6_20: return layoutPoints[19];
			case R.drawable.piccollage6_21: return layoutPoints[20];
			case R.drawable.piccollage6_22: return layoutPoints[21];
			case R.drawable.piccollage6_23: return layoutPoints[22];
			case R.drawable.piccollage6_24: return layoutPoints[23];
			case R.drawable.piccollage6_25: return layoutPoints[24];
			case R.drawable.piccollage6_26: return layoutPoints[25];
			case R.drawable.piccollage6_27: return layoutPoints[26];
			// Row 27 is the only row with five points instead of six, so a caller assuming six
			// slots would index past its end here.
			case R.drawable.piccollage6_28: return layoutPoints[27];
			case R.drawable.piccollage6_29: return layoutPoints[28];
			case R.drawable.piccollage6_30: return layoutPoints[29];
			// Last case, row 30, so both arrays hold 31 entries; a new layout drawable needs a new
			// id, row and case together.
			case R.drawable.piccollage6_31: return layoutPoints[30];
		}
		
		// Any id that is not one of the 31 layout drawables falls through to null, so callers must
		// check the result before reading points.
		return null;
	}
}
