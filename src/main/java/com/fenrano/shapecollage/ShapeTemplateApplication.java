/*
 * Application subclass that holds shape template data: a static list of fifteen shape drawables,
 * and three [x, y] coordinate pairs for each shape. getShapePoints maps a drawable id to its
 * points by matching shape3_N to row N-1, so the order of shapeResources and the order of the
 * shapePoints rows correspond. A mutable static sizeMode is kept here as well.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class ShapeTemplateApplication extends Application{ 
    /**
     * Mutable static with a default of 2, shared process-wide.
     */
    public static int sizeMode = 2;

    /**
     * Fifteen drawable ids; position i lines up with row i of shapePoints.
     */
    public final static int[] shapeResources = { R.drawable.shape3_1, R.drawable.shape3_2,
        R.drawable.shape3_3, R.drawable.shape3_4, R.drawable.shape3_5, R.drawable.shape3_6,R.drawable.shape3_7,
        R.drawable.shape3_8, R.drawable.shape3_9, R.drawable.shape3_10, R.drawable.shape3_11, R.drawable.shape3_12, 
        R.drawable.shape3_13, R.drawable.shape3_14, R.drawable.shape3_15 };



    /**
     * This is an instance field, so callers need the Application object. Each row holds three
     * points with coordinates between 45 and 533; for example, shape3_1 has (300,45), (300,300)
     * and (300,526).
     */
    public final float [][][] shapePoints = {
            { { 300, 45 }, {300, 300	}, { 300, 526 } },//1
            { { 480, 112 }, { 287, 301 }, { 90, 496 } },//2
            { { 86, 311 }, { 318, 311 }, { 502, 311} },//3
            { { 329, 72 }, { 123, 339 }, { 423, 458 } },//4
            { { 301, 86 }, { 300, 300 }, { 300, 522 } },//5
            { { 85, 300 }, { 300, 300 }, { 500, 300 } },//6
            { { 87, 300 }, { 300, 300 }, { 500, 300 } },//7
            { { 512, 87 }, { 300, 300 }, { 89, 512 } },//8
            { { 79, 300 }, { 300, 300 }, { 500, 300 } },//9
            { { 97, 100 }, { 300, 300 }, { 507, 509 } },//10
            { { 58, 300 }, { 300, 300 }, { 533, 300 } },//11
            { { 126, 160 }, { 300, 456 }, { 471, 160 } },//12
            { { 484, 115 }, { 300, 300 }, { 113, 472 } },//13
            { { 83, 300 }, { 300, 300 }, { 527, 300 } },//14
            { { 111, 310 }, { 476, 476 }, { 361, 117 } }//15
    };
    /**
     * Matches on the drawable id, not on position. An id that is not a shape falls through every
     * case, and the method returns null, so callers must check for null.
     */
    public final float[][] getShapePoints(int index)
    {
        float[][] factors = null;
        switch (index) {
            case R.drawable.shape3_1:
                factors = shapePoints[0];
                break;
            case R.drawable.shape3_2:
                factors = shapePoints[1];
                break;
            case R.drawable.shape3_3:
                factors = shapePoints[2];
                break;
            case R.drawable.shape3_4:
                factors = shapePoints[3];
                break;
            case R.drawable.shape3_5:
                factors = shapePoints[4];
                break;
            case R.drawable.shape3_6:
                factors = shapePoints[5];
                break;
            case R.drawable.shape3_7:
                factors = shapePoints[6];
                break;
            case R.drawable.shape3_8:
                factors = shapePoints[7];
                break;
            case R.drawable.shape3_9:
                factors = shapePoints[8];
                break;
            case R.drawable.shape3_10:
                factors = shapePoints[9];
                break;
            case R.drawable.shape3_11:
                factors = shapePoints[10];
                break;
            case R.drawable.shape3_12:
                factors = shapePoints[11];
                break;
            case R.drawable.shape3_13:
                factors = shapePoints[12];
                break;
            case R.drawable.shape3_14:
                factors = shapePoints[13];
                break;
            case R.drawable.shape3_15:
                factors = shapePoints[14];
                break;

        }

        // Returns the shared inner array itself, so writing into it changes the table for every
        // later caller.
        return factors;
    }

}
