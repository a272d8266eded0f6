/*
 * Holds a fixed table of fifteen shape drawables and, for each, a pair of two-float points, with
 * getShapePoints looking up a shape's pair by its drawable resource id.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class ShapeApplication2 extends Application {

    /**
     * Order matters: shapePoints[i] belongs to the shape at shapeResIds[i], and getShapePoints
     * hard-codes the same pairing.
     */
    public static final int[] shapeResIds = new int[]{
            R.drawable.shape2_1,
            R.drawable.shape2_2,
            R.drawable.shape2_3,
            R.drawable.shape2_4,
            R.drawable.shape2_5,
            R.drawable.shape2_6,
            R.drawable.shape2_7,
            R.drawable.shape2_8,
            R.drawable.shape2_9,
            R.drawable.shape2_10,
            R.drawable.shape2_11,
            R.drawable.shape2_12,
            R.drawable.shape2_13,
            R.drawable.shape2_14,
            R.drawable.shape2_15,
    };

    /**
     * Each entry is two points of {x, y}; all but the last have x equal to 300 in both points.
     */
    public final float[][][] shapePoints = new float[][][]{
            new float[][]{{300, 300}, {300, 70}},
            new float[][]{{300, 438}, {300, 120}},
            new float[][]{{300, 412}, {300, 70}},

            new float[][]{{300, 267}, {300, 514}},
            new float[][]{{300, 408}, {300, 55}},

            new float[][]{{300, 490}, {300, 115}},
            new float[][]{{300, 448}, {300, 93}},
            new float[][]{{300, 384}, {300, 90}},

            new float[][]{{300, 451}, {300, 144}},
            new float[][]{{300, 462}, {300, 120}},
            new float[][]{{300, 447}, {300, 120}},

            new float[][]{{300, 436}, {300, 126}},
            new float[][]{{300, 264}, {300, 81}},
            new float[][]{{300, 427}, {300, 97}},

            new float[][]{{180, 417}, {427, 174}},
    };

    /**
     * Returns the stored array itself, not a copy, so a caller that changes it changes the table.
     * Example: shape2_4 gives {{300, 267}, {300, 514}}. Any id outside the fifteen shapes yields
     * null, so callers must check.
     */
    public final float[][] getShapePoints(int resId) {

        switch (resId) {
            case R.drawable.shape2_1:
                return shapePoints[0];
            case R.drawable.shape2_2:
                return shapePoints[1];
            case R.drawable.shape2_3:
                return shapePoints[2];
            case R.drawable.shape2_4:
                return shapePoints[3];
            case R.drawable.shape2_5:
                return shapePoints[4];
            case R.drawable.shape2_6:
                return shapePoints[5];
            case R.drawable.shape2_7:
                return shapePoints[6];
            case R.drawable.shape2_8:
                return shapePoints[7];
            case R.drawable.shape2_9:
                return shapePoints[8];
            case R.drawable.shape2_10:
                return shapePoints[9];
            case R.drawable.shape2_11:
                return shapePoints[10];
            case R.drawable.shape2_12:
                return shapePoints[11];
            case R.drawable.shape2_13:
                return shapePoints[12];
            case R.drawable.shape2_14:
                return shapePoints[13];
            case R.drawable.shape2_15:
                return shapePoints[14];
            // Adding a shape needs a new id in shapeResIds, a new points entry at the same index
            // and a new case here.
            default:
                return null;
        }
    }
}
