/*
 * Holds a static table of point lists for four shapes, each split into two parts with coordinates
 * between 0 and 600, and looks up one shape's pair by drawable ID.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class CollageApplication4 extends Application {
	// Polygon outlines of the two parts of each split shape
	public static final float[][][][] shapePaths = {
	        {
	            {{0, 0}, {300, 0}, {300, 600}, {0, 600}, {0, 0}},
	            {{300, 0}, {600, 0}, {600, 600}, {300, 600}, {300, 0}}
	        },
	        {
	            {{13, 8}, {588, 15}, {589, 299}, {4, 299}, {13, 8}},
	            {{4, 301}, {592, 300}, {589, 585}, {12, 584}, {4, 301}}
	        },
	        {
	            {{6, 585}, {297, 302}, {589, 10}, {11, 13}, {8, 373}, {6, 586}},
	            {{5, 584}, {292, 313}, {584, 16}, {576, 589}, {7, 587}}
	        },
	        {
	            {{18, 13}, {298, 296}, {570, 573}, {34, 577}, {12, 350}, {15, 101}, {18, 13}},
	            {{19, 14}, {593, 14}, {577, 569}, {316, 312}, {19, 14}}
	        }
	    };


    /**
     * Maps the four circle_2 drawable IDs to rows 0 to 3, e.g. circle_2_3 returns shapePaths[2];
     * any other ID yields null, so callers must check. The row returned is the shared static
     * array, so writing into it changes the table for every caller.
     */
    public static float[][][] getPathsForShape(int drawableId) {
        switch (drawableId) {
            case R.drawable.circle_2_1:
                return shapePaths[0];
            case R.drawable.circle_2_2:
                return shapePaths[1];
            case R.drawable.circle_2_3:
                return shapePaths[2];
            case R.drawable.circle_2_4:
                return shapePaths[3];
            default:
                return null;
        }
    }
}
