/*
 * Holds the fixed geometry for 32 circle templates. circleDrawables lists their drawable IDs, and
 * shapePoints holds four x,y points per template in the same order. getShapePoints maps a
 * template's drawable ID to its row of points through an explicit switch and returns null for any
 * other ID. getClipPoints runs that lookup on a new instance and passes the points to
 * ShapeCollageView.cellOutlines. circleDrawables is filled once by the static initializer, while
 * shapePoints is allocated again for every instance.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class ShapeCollageApplication6 extends Application {
    /**
     * Template drawable IDs in numeric order: index i holds circle_4_(i+1), so circleDrawables[9]
     * is circle_4_10. Because getShapePoints maps circle_4_n to shapePoints[n-1], an index into
     * this array is also the index of the matching row of shapePoints.
     */
    public static final int[] circleDrawables;
    public static int launchCount;
    /**
     * One row per template, each row holding four {x, y} points; in most rows the third point lies
     * at or near 300,300 while the other three vary. Several consecutive rows just before the last
     * are identical, so those templates get identical points. Rows are handed out by reference and
     * not copied, so writing into a returned array changes the table for that instance.
     */
    public final float[][][] shapePoints = new float[][][]{new float[][]{new float[]{297.0f, 106.0f}, new float[]{166.0f, 458.0f}, new float[]{300.0f, 300.0f}, new float[]{433.0f, 440.0f}}, new float[][]{new float[]{295.0f, 100.0f}, new float[]{148.0f, 446.0f}, new float[]{298.0f, 315.0f}, new float[]{465.0f, 449.0f}}, new float[][]{new float[]{300.0f, 121.0f}, new float[]{163.0f, 443.0f}, new float[]{300.0f, 300.0f}, new float[]{430.0f, 436.0f}}, new float[][]{new float[]{300.0f, 108.0f}, new float[]{156.0f, 436.0f}, new float[]{300.0f, 300.0f}, new float[]{438.0f, 450.0f}}, new float[][]{new float[]{300.0f, 87.0f}, new float[]{150.0f, 450.0f}, new float[]{300.0f, 300.0f}, new float[]{430.0f, 460.0f}}, new float[][]{new float[]{300.0f, 88.0f}, new float[]{135.0f, 439.0f}, new float[]{300.0f, 300.0f}, new float[]{467.0f, 458.0f}}, new float[][]{new float[]{300.0f, 75.0f}, new float[]{152.0f, 435.0f}, new float[]{261.0f, 295.0f}, new float[]{468.0f, 453.0f}}, new float[][]{new float[]{305.0f, 100.0f}, new float[]{133.0f, 457.0f}, new float[]{300.0f, 300.0f}, new float[]{476.0f, 455.0f}}, new float[][]{new float[]{308.0f, 80.0f}, new float[]{148.0f, 463.0f}, new float[]{300.0f, 300.0f}, new float[]{476.0f, 421.0f}}, new float[][]{new float[]{448.0f, 128.0f}, new float[]{67.0f, 357.0f}, new float[]{300.0f, 300.0f}, new float[]{500.0f, 375.0f}}, new float[][]{new float[]{315.0f, 98.0f}, new float[]{246.0f, 485.0f}, new float[]{300.0f, 300.0f}, new float[]{478.0f, 434.0f}}, new float[][]{new float[]{300.0f, 90.0f}, new float[]{186.0f, 476.0f}, new float[]{300.0f, 300.0f}, new float[]{458.0f, 451.0f}}, new float[][]{new float[]{305.0f, 93.0f}, new float[]{160.0f, 463.0f}, new float[]{300.0f, 300.0f}, new float[]{461.0f, 437.0f}}, new float[][]{new float[]{303.0f, 80.0f}, new float[]{141.0f, 445.0f}, new float[]{300.0f, 300.0f}, new float[]{452.0f, 448.0f}}, new float[][]{new float[]{300.0f, 95.0f}, new float[]{166.0f, 462.0f}, new float[]{300.0f, 300.0f}, new float[]{458.0f, 451.0f}}, new float[][]{new float[]{303.0f, 134.0f}, new float[]{151.0f, 462.0f}, new float[]{300.0f, 300.0f}, new float[]{452.0f, 432.0f}}, new float[][]{new float[]{151.0f, 180.0f}, new float[]{298.0f, 512.0f}, new float[]{300.0f, 300.0f}, new float[]{456.0f, 169.0f}}, new float[][]{new float[]{172.0f, 165.0f}, new float[]{300.0f, 508.0f}, new float[]{300.0f, 300.0f}, new float[]{451.0f, 172.0f}}, new float[][]{new float[]{168.0f, 144.0f}, new float[]{300.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{454.0f, 150.0f}}, new float[][]{new float[]{165.0f, 153.0f}, new float[]{300.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{457.0f, 165.0f}}, new float[][]{new float[]{165.0f, 147.0f}, new float[]{300.0f, 522.0f}, new float[]{300.0f, 300.0f}, new float[]{466.0f, 165.0f}}, new float[][]{new float[]{163.0f, 141.0f}, new float[]{300.0f, 523.0f}, new float[]{300.0f, 301.0f}, new float[]{463.0f, 165.0f}}, new float[][]{new float[]{166.0f, 145.0f}, new float[]{306.0f, 511.0f}, new float[]{272.0f, 300.0f}, new float[]{450.0f, 172.0f}}, new float[][]{new float[]{157.0f, 151.0f}, new float[]{306.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{453.0f, 175.0f}}, new float[][]{new float[]{157.0f, 151.0f}, new float[]{306.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{453.0f, 175.0f}}, new float[][]{new float[]{157.0f, 151.0f}, new float[]{306.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{453.0f, 175.0f}}, new float[][]{new float[]{157.0f, 151.0f}, new float[]{306.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{453.0f, 175.0f}}, new float[][]{new float[]{157.0f, 151.0f}, new float[]{306.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{453.0f, 175.0f}}, new float[][]{new float[]{157.0f, 151.0f}, new float[]{306.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{453.0f, 175.0f}}, new float[][]{new float[]{157.0f, 151.0f}, new float[]{306.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{453.0f, 175.0f}}, new float[][]{new float[]{157.0f, 151.0f}, new float[]{306.0f, 510.0f}, new float[]{300.0f, 300.0f}, new float[]{453.0f, 175.0f}}, new float[][]{new float[]{121.0f, 142.0f}, new float[]{300.0f, 500.0f}, new float[]{300.0f, 301.0f}, new float[]{471.0f, 136.0f}}};

    static {
        // The entries are filled into a local array and only then assigned to the static final
        // field, which Java requires to be assigned exactly once in the initializer.
        int[] iArr = new int[32];
        iArr[0] = R.drawable.circle_4_1;
        iArr[1] = R.drawable.circle_4_2;
        iArr[2] = R.drawable.circle_4_3;
        iArr[3] = R.drawable.circle_4_4;
        iArr[4] = R.drawable.circle_4_5;
        iArr[5] = R.drawable.circle_4_6;
        iArr[6] = R.drawable.circle_4_7;
        iArr[7] = R.drawable.circle_4_8;
        iArr[8] = R.drawable.circle_4_9;
        iArr[9] = R.drawable.circle_4_10;
        iArr[10] = R.drawable.circle_4_11;
        iArr[11] = R.drawable.circle_4_12;
        iArr[12] = R.drawable.circle_4_13;
        iArr[13] = R.drawable.circle_4_14;
        iArr[14] = R.drawable.circle_4_15;
        iArr[15] = R.drawable.circle_4_16;
        iArr[16] = R.drawable.circle_4_17;
        iArr[17] = R.drawable.circle_4_18;
        iArr[18] = R.drawable.circle_4_19;
        iArr[19] = R.drawable.circle_4_20;
        iArr[20] = R.drawable.circle_4_21;
        iArr[21] = R.drawable.circle_4_22;
        iArr[22] = R.drawable.circle_4_23;
        iArr[23] = R.drawable.circle_4_24;
        iArr[24] = R.drawable.circle_4_25;
        iArr[25] = R.drawable.circle_4_26;
        iArr[26] = R.drawable.circle_4_27;
        iArr[27] = R.drawable.circle_4_28;
        iArr[28] = R.drawable.circle_4_29;
        iArr[29] = R.drawable.circle_4_30;
        iArr[30] = R.drawable.circle_4_31;
        iArr[31] = R.drawable.circle_4_32;
        circleDrawables = iArr;
    }

    // the outline of each photo cell, in the frame's 600x600 space: the polygons drawn to the template art are not
    // in the sources, so each cell is the part of the frame nearest its point
    public static float[][][] getClipPoints(int drawableID) {
        // getShapePoints is an instance method that reads the instance table, so each call builds
        // a throwaway instance and allocates the whole table again. For example, circle_4_10 gives
        // shapePoints[9], which is {448,128}, {67,357}, {300,300}, {500,375}, and those four
        // points go to cellOutlines. An unknown ID gives null, which is passed on unchanged.
        return ShapeCollageView.cellOutlines(new ShapeCollageApplication6().getShapePoints(drawableID));
    }

    /**
     * Maps a template drawable ID to its row of shapePoints, or to null for any ID outside the 32
     * circle templates.
     */
    public final float[][] getShapePoints(int drawableID) {
        // Cases are ordered by name and not by number (circle_4_1, circle_4_10, circle_4_11 and so
        // on), but each still returns row n-1 for circle_4_n, so circle_4_2 returns
        // shapePoints[1]. Case labels must be compile-time constants, so the R.drawable values
        // have to be constants for this to compile.
        switch (drawableID) {
            case R.drawable.circle_4_1:
                return this.shapePoints[0];
            case R.drawable.circle_4_10:
                return this.shapePoints[9];
            case R.drawable.circle_4_11:
                return this.shapePoints[10];
            case R.drawable.circle_4_12:
                return this.shapePoints[11];
            case R.drawable.circle_4_13:
                return this.shapePoints[12];
            case R.drawable.circle_4_14:
                return this.shapePoints[13];
            case R.drawable.circle_4_15:
                return this.shapePoints[14];
            case R.drawable.circle_4_16:
                return this.shapePoints[15];
            case R.drawable.circle_4_17:
                return this.shapePoints[16];
            case R.drawable.circle_4_18:
                return this.shapePoints[17];
            case R.drawable.circle_4_19:
                return this.shapePoints[18];
            case R.drawable.circle_4_2:
                return this.shapePoints[1];
            case R.drawable.circle_4_20:
                return this.shapePoints[19];
            case R.drawable.circle_4_21:
                return this.shapePoints[20];
            case R.drawable.circle_4_22:
                return this.shapePoints[21];
            case R.drawable.circle_4_23:
                return this.shapePoints[22];
            case R.drawable.circle_4_24:
                return this.shapePoints[23];
            case R.drawable.circle_4_25:
                return this.shapePoints[24];
            case R.drawable.circle_4_26:
                return this.shapePoints[25];
            case R.drawable.circle_4_27:
                return this.shapePoints[26];
            case R.drawable.circle_4_28:
                return this.shapePoints[27];
            case R.drawable.circle_4_29:
                return this.shapePoints[28];
            case R.drawable.circle_4_3:
                return this.shapePoints[2];
            case R.drawable.circle_4_30:
                return this.shapePoints[29];
            case R.drawable.circle_4_31:
                return this.shapePoints[30];
            case R.drawable.circle_4_32:
                return this.shapePoints[31];
            case R.drawable.circle_4_4:
                return this.shapePoints[3];
            case R.drawable.circle_4_5:
                return this.shapePoints[4];
            case R.drawable.circle_4_6:
                return this.shapePoints[5];
            case R.drawable.circle_4_7:
                return this.shapePoints[6];
            case R.drawable.circle_4_8:
                return this.shapePoints[7];
            case R.drawable.circle_4_9:
                return this.shapePoints[8];
            // Any other ID, including 0, gets null, so a caller has to test the result before
            // reading its points.
            default:
                return null;
        }
    }
}
