/*
 * Holds a fixed table of 32 point sets, each made of three float {x, y} pairs, and maps drawable
 * resource ids to them. getShapePoints switches on a resource id and returns the row whose index
 * matches that id's position in shapeDrawableIds. The two tables must therefore stay in the same
 * order and have the same length, with one case per id. The static fields are shared by every
 * instance, while shapePoints belongs to each instance.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class CollageApplication3
  extends Application
{
  /**
   * Static and shared by all instances; the static initializer below sets it to 0.
   */
  public static int counter;
  /**
   * Resource ids in table order: entry k pairs with shapePoints[k] through the case list in
   * getShapePoints, for k from 0 to 31. Adding a shape means appending an id here, appending a row
   * to shapePoints and adding a matching case.
   */
  public static final int[] shapeDrawableIds;
  /**
   * One row per shape, and each row holds three {x, y} pairs. The field is final but the arrays
   * inside it are not. getShapePoints hands out the row itself, so a caller that writes into a
   * returned row changes it for every later lookup on this instance. For example, row 5 is {{226,
   * 101}, {418, 98}, {261, 301}}.
   */
  public final float[][][] shapePoints = { { { 109.0F, 320.0F }, { 504.0F, 298.0F }, { 289.0F, 296.0F } }, { { 111.0F, 320.0F }, { 487.0F, 308.0F }, { 291.0F, 306.0F } }, { { 109.0F, 316.0F }, { 501.0F, 281.0F }, { 304.0F, 298.0F } }, { { 99.0F, 294.0F }, { 489.0F, 300.0F }, { 295.0F, 294.0F } }, { { 99.0F, 302.0F }, { 502.0F, 297.0F }, { 292.0F, 303.0F } }, { { 226.0F, 101.0F }, { 418.0F, 98.0F }, { 261.0F, 301.0F } }, { { 189.0F, 119.0F }, { 488.0F, 297.0F }, { 265.0F, 297.0F } }, { { 66.0F, 308.0F }, { 521.0F, 314.0F }, { 297.0F, 304.0F } }, { { 77.0F, 305.0F }, { 513.0F, 305.0F }, { 297.0F, 305.0F } }, { { 223.0F, 91.0F }, { 365.0F, 490.0F }, { 276.0F, 299.0F } }, { { 205.0F, 98.0F }, { 424.0F, 132.0F }, { 296.0F, 299.0F } }, { { 159.0F, 133.0F }, { 404.0F, 117.0F }, { 292.0F, 297.0F } }, { { 211.0F, 83.0F }, { 390.0F, 487.0F }, { 284.0F, 293.0F } }, { { 217.0F, 114.0F }, { 385.0F, 95.0F }, { 286.0F, 311.0F } }, { { 181.0F, 103.0F }, { 394.0F, 109.0F }, { 297.0F, 315.0F } }, { { 244.0F, 104.0F }, { 375.0F, 106.0F }, { 300.0F, 301.0F } }, { { 304.0F, 94.0F }, { 289.0F, 501.0F }, { 297.0F, 292.0F } }, { { 301.0F, 85.0F }, { 295.0F, 508.0F }, { 294.0F, 303.0F } }, { { 298.0F, 118.0F }, { 288.0F, 510.0F }, { 285.0F, 318.0F } }, { { 298.0F, 103.0F }, { 286.0F, 510.0F }, { 280.0F, 306.0F } }, { { 307.0F, 90.0F }, { 294.0F, 522.0F }, { 291.0F, 294.0F } }, { { 306.0F, 90.0F }, { 285.0F, 523.0F }, { 300.0F, 301.0F } }, { { 307.0F, 80.0F }, { 306.0F, 511.0F }, { 265.0F, 292.0F } }, { { 288.0F, 106.0F }, { 306.0F, 525.0F }, { 295.0F, 312.0F } }, { { 303.0F, 90.0F }, { 310.0F, 540.0F }, { 285.0F, 292.0F } }, { { 402.0F, 117.0F }, { 414.0F, 462.0F }, { 268.0F, 292.0F } }, { { 124.0F, 175.0F }, { 466.0F, 420.0F }, { 286.0F, 298.0F } }, { { 304.0F, 88.0F }, { 315.0F, 490.0F }, { 300.0F, 301.0F } }, { { 94.0F, 211.0F }, { 493.0F, 381.0F }, { 300.0F, 301.0F } }, { { 303.0F, 82.0F }, { 303.0F, 544.0F }, { 300.0F, 301.0F } }, { { 133.0F, 161.0F }, { 475.0F, 406.0F }, { 289.0F, 309.0F } }, { { 292.0F, 115.0F }, { 292.0F, 474.0F }, { 300.0F, 301.0F } } };
  
  /**
   * Runs once when the class loads, so shapeDrawableIds is filled before any code reads it.
   */
  static
  {
    counter = 0;
    shapeDrawableIds = new int[] { R.drawable.circle_3_1, R.drawable.circle_3_2, R.drawable.circle_3_3, R.drawable.circle_3_4, R.drawable.circle_3_5, R.drawable.circle_3_6, R.drawable.circle_3_7, R.drawable.circle_3_8, R.drawable.circle_3_9, R.drawable.circle_3_10, R.drawable.circle_3_11, R.drawable.circle_3_12, R.drawable.circle_3_13, R.drawable.circle_3_14, R.drawable.circle_3_15, R.drawable.circle_3_16, R.drawable.circle_3_17, R.drawable.circle_3_18, R.drawable.circle_3_19, R.drawable.circle_3_20, R.drawable.circle_3_21, R.drawable.circle_3_22, R.drawable.circle_3_23, R.drawable.circle_3_24, R.drawable.circle_3_25, R.drawable.circle_3_26, R.drawable.circle_3_27, R.drawable.circle_3_28, R.drawable.circle_3_29, R.drawable.circle_3_30, R.drawable.circle_3_31, R.drawable.circle_3_32 };
  }
  
  /**
   * Looks up the point row for a drawable resource id: the case for circle_3_n returns
   * shapePoints[n - 1]. For example, R.drawable.circle_3_6 gives shapePoints[5]. Any id outside
   * the 32 cases, including 0, falls to default and yields null, so callers must check the result
   * before indexing into it.
   */
  public final float[][] getShapePoints(int paramInt)
  {
    switch (paramInt)
    {
    // Unknown ids return null instead of throwing.
    default: 
      return null;
    case R.drawable.circle_3_1: 
      return this.shapePoints[0];
    case R.drawable.circle_3_2: 
      return this.shapePoints[1];
    case R.drawable.circle_3_3: 
      return this.shapePoints[2];
    case R.drawable.circle_3_4: 
      return this.shapePoints[3];
    case R.drawable.circle_3_5: 
      return this.shapePoints[4];
    case R.drawable.circle_3_6: 
      return this.shapePoints[5];
    case R.drawable.circle_3_7: 
      return this.shapePoints[6];
    case R.drawable.circle_3_8: 
      return this.shapePoints[7];
    case R.drawable.circle_3_9: 
      return this.shapePoints[8];
    case R.drawable.circle_3_10: 
      return this.shapePoints[9];
    case R.drawable.circle_3_11: 
      return this.shapePoints[10];
    case R.drawable.circle_3_12: 
      return this.shapePoints[11];
    case R.drawable.circle_3_13: 
      return this.shapePoints[12];
    case R.drawable.circle_3_14: 
      return this.shapePoints[13];
    case R.drawable.circle_3_15: 
      return this.shapePoints[14];
    case R.drawable.circle_3_16: 
      return this.shapePoints[15];
    case R.drawable.circle_3_17: 
      return this.shapePoints[16];
    case R.drawable.circle_3_18: 
      return this.shapePoints[17];
    case R.drawable.circle_3_19: 
      return this.shapePoints[18];
    case R.drawable.circle_3_20: 
      return this.shapePoints[19];
    case R.drawable.circle_3_21: 
      return this.shapePoints[20];
    case R.drawable.circle_3_22: 
      return this.shapePoints[21];
    case R.drawable.circle_3_23: 
      return this.shapePoints[22];
    case R.drawable.circle_3_24: 
      return this.shapePoints[23];
    case R.drawable.circle_3_25: 
      return this.shapePoints[24];
    case R.drawable.circle_3_26: 
      return this.shapePoints[25];
    case R.drawable.circle_3_27: 
      return this.shapePoints[26];
    case R.drawable.circle_3_28: 
      return this.shapePoints[27];
    case R.drawable.circle_3_29: 
      return this.shapePoints[28];
    case R.drawable.circle_3_30: 
      return this.shapePoints[29];
    case R.drawable.circle_3_31: 
      return this.shapePoints[30];
    // The last case, index 31, matches the final entry of shapeDrawableIds and the last row of
    // shapePoints.
    case R.drawable.circle_3_32: 
      return this.shapePoints[31];
    }
  }
}
