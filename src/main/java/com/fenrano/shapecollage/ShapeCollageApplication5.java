/*
 * Application class that maps each of four shape drawables to a pair of (x, y) points.
 */
package com.fenrano.shapecollage;

import android.app.Application;

/**
 * Holds the shape images and the anchor points belonging to each of them.
 */
public class ShapeCollageApplication5 extends Application {

    public static final int[] shapeImages = {R.drawable.circle_2_1, R.drawable.circle_2_2, R.drawable.circle_2_3, R.drawable.circle_2_4};
    /**
     * Row i belongs to shapeImages[i] and holds two points; for example circle_2_1 uses (150, 300)
     * and (450, 300).
     */
    public final float[][][] shapePoints = {
            {{150,300},{450,300}},
            {{292,170},{300,428}},
            {{202,211},{375,392}},
            {{205,396},{353,202}}
    };

    /**
     * Returns the stored row itself, not a copy, so changing it alters later lookups; any id other
     * than the four shapes gives null.
     */
    public final float[][] getPointsForShape(final int imageId){
        switch(imageId){
            case R.drawable.circle_2_1:
                return shapePoints[0];
            case R.drawable.circle_2_2:
                return shapePoints[1];
            case R.drawable.circle_2_3:
                return shapePoints[2];
            case R.drawable.circle_2_4:
                return shapePoints[3];


            default:
                return null;
        }
    }
}
