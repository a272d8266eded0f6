/*
 * Holds a fixed table of 32 drawable ids and, for each, a set of five (x, y) points, and maps a
 * drawable id to its point set. drawableIds is static while shapePoints and getPointsForDrawable
 * belong to the instance, so a lookup needs a ShapeApplication object, such as the running
 * Application. Entry i of drawableIds and row i of shapePoints describe the same drawable.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class ShapeApplication extends Application {
    /**
     * The order here matches the switch below, circle_5_1 at index 0 through circle_5_32 at index
     * 31; adding a drawable means adding both a row to shapePoints and a case to the switch.
     */
    public static final int[] drawableIds = {R.drawable.circle_5_1, R.drawable.circle_5_2, R.drawable.circle_5_3, R.drawable.circle_5_4, R.drawable.circle_5_5, R.drawable.circle_5_6, R.drawable.circle_5_7, R.drawable.circle_5_8, R.drawable.circle_5_9, R.drawable.circle_5_10, R.drawable.circle_5_11, R.drawable.circle_5_12, R.drawable.circle_5_13, R.drawable.circle_5_14, R.drawable.circle_5_15, R.drawable.circle_5_16, R.drawable.circle_5_17, R.drawable.circle_5_18, R.drawable.circle_5_19, R.drawable.circle_5_20, R.drawable.circle_5_21, R.drawable.circle_5_22, R.drawable.circle_5_23, R.drawable.circle_5_24, R.drawable.circle_5_25, R.drawable.circle_5_26, R.drawable.circle_5_27, R.drawable.circle_5_28, R.drawable.circle_5_29, R.drawable.circle_5_30, R.drawable.circle_5_31, R.drawable.circle_5_32};
    /**
     * Indexed as [shape][point][coordinate], so shapePoints[2][1][0] is 172, the x of the second
     * point of the third shape. Values run from 67 to 522. Rows 8 to 15 repeat one point set and
     * rows 16 to 31 another, so those drawables return equal values, though each row is its own
     * array.
     */
    public final float shapePoints[][][] = {
            {{139, 177}, {160, 450}, {300, 300}, {450, 435}, {450, 171}},
            {{160, 157}, {139, 420}, {300, 300}, {458, 408}, {414, 153}},
            {{136, 141}, {172, 424}, {300, 300}, {433, 414}, {435, 150}},
            {{156, 172}, {169, 442}, {300, 300}, {448, 441}, {435, 154}},
            {{148, 156}, {159, 451}, {300, 300}, {433, 447}, {442, 144}},
            {{142, 153}, {154, 451}, {300, 300}, {433, 457}, {445, 156}},
            {{141, 151}, {150, 429}, {250, 294}, {429, 442}, {441, 147}},

            {{157, 163}, {141, 480}, {298, 315}, {454, 456}, {436, 177}},
            {{117, 130}, {133, 484}, {300, 300}, {463, 478}, {472, 141}},
            {{117, 130}, {133, 484}, {300, 300}, {463, 478}, {472, 141}},
            {{117, 130}, {133, 484}, {300, 300}, {463, 478}, {472, 141}},
            {{117, 130}, {133, 484}, {300, 300}, {463, 478}, {472, 141}},
            {{117, 130}, {133, 484}, {300, 300}, {463, 478}, {472, 141}},
            {{117, 130}, {133, 484}, {300, 300}, {463, 478}, {472, 141}},
            {{117, 130}, {133, 484}, {300, 300}, {463, 478}, {472, 141}},
            {{117, 130}, {133, 484}, {300, 300}, {463, 478}, {472, 141}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
            {{67, 303}, {286, 522}, {276, 303}, {510, 300}, {294, 82}},
    };

    /**
     * The switch returns the row at the same index as the drawable, so
     * getPointsForDrawable(R.drawable.circle_5_3) gives shapePoints[2], {{136, 141}, {172, 424},
     * {300, 300}, {433, 414}, {435, 150}}. The row array itself is returned, not a copy, so
     * writing into it changes what every later lookup for that drawable sees; final on the field
     * only fixes the outer reference.
     */
    public final float[][] getPointsForDrawable(int resId){
        switch (resId){
            case R.drawable.circle_5_1:
                return shapePoints[0];
            case R.drawable.circle_5_2:
                return shapePoints[1];
            case R.drawable.circle_5_3:
                return shapePoints[2];
            case R.drawable.circle_5_4:
                return shapePoints[3];
            case R.drawable.circle_5_5:
                return shapePoints[4];
            case R.drawable.circle_5_6:
                return shapePoints[5];
            case R.drawable.circle_5_7:
                return shapePoints[6];
            case R.drawable.circle_5_8:
                return shapePoints[7];
            case R.drawable.circle_5_9:
                return shapePoints[8];
            case R.drawable.circle_5_10:
                return shapePoints[9];
            case R.drawable.circle_5_11:
                return shapePoints[10];
            case R.drawable.circle_5_12:
                return shapePoints[11];
            case R.drawable.circle_5_13:
                return shapePoints[12];
            case R.drawable.circle_5_14:
                return shapePoints[13];
            case R.drawable.circle_5_15:
                return shapePoints[14];
            case R.drawable.circle_5_16:
                return shapePoints[15];
            case R.drawable.circle_5_17:
                return shapePoints[16];
            case R.drawable.circle_5_18:
                return shapePoints[17];
            case R.drawable.circle_5_19:
                return shapePoints[18];
            case R.drawable.circle_5_20:
                return shapePoints[19];
            case R.drawable.circle_5_21:
                return shapePoints[20];
            case R.drawable.circle_5_22:
                return shapePoints[21];
            case R.drawable.circle_5_23:
                return shapePoints[22];
            case R.drawable.circle_5_24:
                return shapePoints[23];
            case R.drawable.circle_5_25:
                return shapePoints[24];
            case R.drawable.circle_5_26:
                return shapePoints[25];
            case R.drawable.circle_5_27:
                return shapePoints[26];
            case R.drawable.circle_5_28:
                return shapePoints[27];
            case R.drawable.circle_5_29:
                return shapePoints[28];
            case R.drawable.circle_5_30:
                return shapePoints[29];
            case R.drawable.circle_5_31:
                return shapePoints[30];
            case R.drawable.circle_5_32:
                return shapePoints[31];
        }
        // Any id outside the 32 cases, including 0, yields null, so callers must check before
        // indexing the result.
        return null;
    }
}
