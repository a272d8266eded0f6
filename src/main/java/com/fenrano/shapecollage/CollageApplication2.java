/*
 * Pairs sixteen circle drawables with point lists. circleDrawableIds lists the drawables,
 * shapePoints holds one row of (x, y) pairs per shape, and getPointsForDrawable switches on a
 * drawable id to pick the matching row. The class is an Application subclass, so shapePoints,
 * being an instance field, is reached through the application object, while the id list and
 * domainSuffix are static. Callers get the stored rows themselves, not copies, so an edit to a
 * returned row changes it for every later lookup.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class CollageApplication2 extends Application {
      
        /**
         * Ids run in order 1 to 16, and entry i here corresponds to shapePoints[i] through the
         * switch in getPointsForDrawable, so reordering one side without the other breaks the
         * pairing.
         */
        public static final int[] circleDrawableIds = {

            R.drawable.circle_6_1,
            R.drawable.circle_6_2,
            R.drawable.circle_6_3,
            R.drawable.circle_6_4,
            R.drawable.circle_6_5,
            R.drawable.circle_6_6,
            R.drawable.circle_6_7,
            R.drawable.circle_6_8,
            R.drawable.circle_6_9,
            R.drawable.circle_6_10,
            R.drawable.circle_6_11,
            R.drawable.circle_6_12,
            R.drawable.circle_6_13,
            R.drawable.circle_6_14,
            R.drawable.circle_6_15,
            R.drawable.circle_6_16,
            
    };


    
    /**
     * Each row is a list of six [x, y] float pairs, and the rows as written carry identical
     * values, starting at (157, 113). Only the outer reference is final, so rows and coordinates
     * can be overwritten through any returned array. Rows are addressed by index only, so
     * inserting a row shifts which drawable maps to which later row.
     */
    public final float[][][] shapePoints = {
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },

            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },

            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f},            },
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
            
            
            {
                {157.0f,113.0f},
                {80.0f,373.0f}, 
                {275.0f,307.0f},
                {292.0f,520.0f},
                {514.0f,364.0f},
                {406.0f,99.0f}, 
            },
   
             
    };
    
    
    

  
    /**
     * Public, static and not final, so any code can reassign it for the whole process; nothing in
     * this class reads it.
     */
    public static String domainSuffix = ".com"; 
     


    /**
     * Returns the stored row, not a copy, for one of the sixteen circle drawable ids, and null for
     * any other id, so callers must check for null. Example: passing R.drawable.circle_6_3 matches
     * the third case and yields shapePoints[2], whose first point is (157, 113).
     */
    public final float[][] getPointsForDrawable(int resId) {
        // Switching on R.drawable values requires them to be compile-time constants, as they are
        // in an application module's generated R class.
        switch (resId) {
            case R.drawable.circle_6_1:
                return shapePoints[0];
            case R.drawable.circle_6_2:
                return shapePoints[1];
            case R.drawable.circle_6_3:
                return shapePoints[2];
            case R.drawable.circle_6_4:
                return shapePoints[3];
            case R.drawable.circle_6_5:
                return shapePoints[4];
            case R.drawable.circle_6_6:
                return shapePoints[5];
            case R.drawable.circle_6_7:
                return shapePoints[6];
            case R.drawable.circle_6_8:
                return shapePoints[7];
            case R.drawable.circle_6_9:
                return shapePoints[8];
            case R.drawable.circle_6_10:
                return shapePoints[9];
            case R.drawable.circle_6_11:
                return shapePoints[10];
            case R.drawable.circle_6_12:
                return shapePoints[11];
            case R.drawable.circle_6_13:
                return shapePoints[12];
            case R.drawable.circle_6_14:
                return shapePoints[13];
            case R.drawable.circle_6_15:
                return shapePoints[14];
            case R.drawable.circle_6_16:
                return shapePoints[15];
                
        }
        // Reached for any id outside the sixteen cases, including zero.
        return null;
    }





}
