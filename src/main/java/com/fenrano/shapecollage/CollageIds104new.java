/*
 * Holds a static table of 39 collage drawable ids and, for each, four anchor points for photos.
 * pictureIds[i] and pointLayouts[i] describe the same collage: getPointsForPicture maps drawable
 * piccollage4_(i+1) to pointLayouts[i]. Because of this, both arrays and the switch must keep the
 * same order and length when a collage is added or removed. pictureIds is static and can be read
 * without an instance. pointLayouts is an instance field, so a point lookup needs an object of
 * this class, which extends Application but adds no lifecycle code here.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class CollageIds104new
  extends Application
{
  public static int count = 0;
  /**
   * Index i here matches pointLayouts[i] and the case for piccollage4_(i+1) below. Each entry is a
   * resource id produced by the Android resource build, so only the symbolic names, not the
   * numbers, stay fixed between builds.
   */
  public static final int[] pictureIds = { R.drawable.piccollage4_1, R.drawable.piccollage4_2, R.drawable.piccollage4_3, R.drawable.piccollage4_4, R.drawable.piccollage4_5, R.drawable.piccollage4_6, R.drawable.piccollage4_7, R.drawable.piccollage4_8, R.drawable.piccollage4_9, R.drawable.piccollage4_10, R.drawable.piccollage4_11, R.drawable.piccollage4_12, R.drawable.piccollage4_13, R.drawable.piccollage4_14, R.drawable.piccollage4_15, R.drawable.piccollage4_16, R.drawable.piccollage4_17, R.drawable.piccollage4_18, R.drawable.piccollage4_19, R.drawable.piccollage4_20, R.drawable.piccollage4_21, R.drawable.piccollage4_22, R.drawable.piccollage4_23, R.drawable.piccollage4_24, R.drawable.piccollage4_25, R.drawable.piccollage4_26, R.drawable.piccollage4_27, R.drawable.piccollage4_28, R.drawable.piccollage4_29, R.drawable.piccollage4_30, R.drawable.piccollage4_31, R.drawable.piccollage4_32, R.drawable.piccollage4_33, R.drawable.piccollage4_34, R.drawable.piccollage4_35, R.drawable.piccollage4_36, R.drawable.piccollage4_37, R.drawable.piccollage4_38, R.drawable.piccollage4_39 };
  /**
   * Each layout is exactly four {x, y} pairs. For example, layout 0 puts four points on y 300 at x
   * 75, 225, 375 and 525, 150 apart in a row. Layout 1 stacks four points at x 300 down a column.
   * Layout 2 is a 2 by 2 grid at x 150 or 450 and y 125 or 400. No code here scales these values.
   */
  public final float[][][] pointLayouts = { { { 75.0F, 300.0F }, { 225.0F, 300.0F }, { 375.0F, 300.0F }, { 525.0F, 300.0F } }, { { 300.0F, 65.0F }, { 300.0F, 200.0F }, { 300.0F, 335.0F }, { 300.0F, 465.0F } }, { { 150.0F, 125.0F }, { 450.0F, 125.0F }, { 150.0F, 400.0F }, { 450.0F, 400.0F } }, { { 150.0F, 75.0F }, { 450.0F, 250.0F }, { 150.0F, 250.0F }, { 150.0F, 450.0F } }, { { 150.0F, 250.0F }, { 450.0F, 75.0F }, { 450.0F, 250.0F }, { 450.0F, 450.0F } }, { { 300.0F, 125.0F }, { 100.0F, 400.0F }, { 300.0F, 400.0F }, { 500.0F, 400.0F } }, { { 100.0F, 125.0F }, { 300.0F, 125.0F }, { 500.0F, 125.0F }, { 300.0F, 400.0F } }, { { 300.0F, 85.0F }, { 150.0F, 250.0F }, { 450.0F, 250.0F }, { 300.0F, 450.0F } }, { { 150.0F, 150.0F }, { 450.0F, 85.0F }, { 450.0F, 265.0F }, { 300.0F, 450.0F } }, { { 150.0F, 85.0F }, { 450.0F, 175.0F }, { 150.0F, 350.0F }, { 450.0F, 450.0F } }, { { 200.0F, 125.0F }, { 500.0F, 125.0F }, { 100.0F, 350.0F }, { 400.0F, 400.0F } }, { { 200.0F, 85.0F }, { 500.0F, 175.0F }, { 200.0F, 350.0F }, { 500.0F, 450.0F } }, { { 200.0F, 175.0F }, { 500.0F, 175.0F }, { 100.0F, 450.0F }, { 400.0F, 450.0F } }, { { 100.0F, 90.0F }, { 400.0F, 175.0F }, { 100.0F, 350.0F }, { 400.0F, 450.0F } }, { { 200.0F, 90.0F }, { 500.0F, 90.0F }, { 100.0F, 350.0F }, { 400.0F, 450.0F } }, { { 100.0F, 90.0F }, { 400.0F, 90.0F }, { 100.0F, 350.0F }, { 400.0F, 450.0F } }, { { 200.0F, 90.0F }, { 500.0F, 90.0F }, { 200.0F, 350.0F }, { 500.0F, 350.0F } }, { { 200.0F, 180.0F }, { 500.0F, 180.0F }, { 200.0F, 450.0F }, { 500.0F, 450.0F } }, { { 100.0F, 175.0F }, { 400.0F, 175.0F }, { 100.0F, 450.0F }, { 400.0F, 450.0F } }, { { 127.0F, 186.0F }, { 404.0F, 122.0F }, { 169.0F, 470.0F }, { 463.0F, 412.0F } }, { { 137.0F, 139.0F }, { 459.0F, 142.0F }, { 152.0F, 441.0F }, { 442.0F, 454.0F } }, { { 90.0F, 215.0F }, { 301.0F, 307.0F }, { 473.0F, 108.0F }, { 476.0F, 487.0F } }, { { 162.0F, 153.0F }, { 452.0F, 148.0F }, { 148.0F, 440.0F }, { 449.0F, 444.0F } }, { { 203.0F, 167.0F }, { 485.0F, 141.0F }, { 93.0F, 429.0F }, { 380.0F, 399.0F } }, { { 173.0F, 162.0F }, { 433.0F, 152.0F }, { 168.0F, 428.0F }, { 425.0F, 433.0F } }, { { 177.0F, 146.0F }, { 446.0F, 158.0F }, { 154.0F, 434.0F }, { 433.0F, 438.0F } }, { { 143.0F, 136.0F }, { 435.0F, 148.0F }, { 157.0F, 436.0F }, { 444.0F, 442.0F } }, { { 172.0F, 182.0F }, { 494.0F, 189.0F }, { 159.0F, 491.0F }, { 405.0F, 419.0F } }, { { 154.0F, 157.0F }, { 454.0F, 158.0F }, { 167.0F, 423.0F }, { 426.0F, 425.0F } }, { { 203.0F, 77.0F }, { 466.0F, 227.0F }, { 125.0F, 354.0F }, { 387.0F, 511.0F } }, { { 162.0F, 166.0F }, { 436.0F, 130.0F }, { 189.0F, 434.0F }, { 455.0F, 412.0F } }, { { 167.0F, 159.0F }, { 487.0F, 99.0F }, { 109.0F, 485.0F }, { 424.0F, 425.0F } }, { { 125.0F, 104.0F }, { 415.0F, 162.0F }, { 168.0F, 441.0F }, { 494.0F, 490.0F } }, { { 116.0F, 132.0F }, { 477.0F, 134.0F }, { 116.0F, 459.0F }, { 467.0F, 456.0F } }, { { 300.0F, 121.0F }, { 163.0F, 443.0F }, { 300.0F, 300.0F }, { 430.0F, 436.0F } }, { { 297.0F, 106.0F }, { 166.0F, 458.0F }, { 300.0F, 300.0F }, { 433.0F, 440.0F } }, { { 300.0F, 88.0F }, { 135.0F, 439.0F }, { 300.0F, 300.0F }, { 467.0F, 458.0F } }, { { 305.0F, 100.0F }, { 133.0F, 457.0F }, { 300.0F, 300.0F }, { 476.0F, 455.0F } }, { { 448.0F, 128.0F }, { 67.0F, 357.0F }, { 300.0F, 300.0F }, { 500.0F, 375.0F } } };
  
  // Photo anchor points for the given collage drawable, or null if it is not one of these collages.
  public final float[][] getPointsForPicture(int pictureId)
  {
    // For example, piccollage4_3 reaches the case returning pointLayouts[2], the 2 by 2 grid. The
    // returned array is this object's own row, not a copy, so writing to it changes that layout
    // for every later caller.
    switch (pictureId)
    {
    // Any id not in pictureIds, including 0 or an id from another collage set, gets null, so
    // callers must check before indexing points.
    default: 
      return null;
    case R.drawable.piccollage4_1: 
      return pointLayouts[0];
    case R.drawable.piccollage4_2: 
      return pointLayouts[1];
    case R.drawable.piccollage4_3: 
      return pointLayouts[2];
    case R.drawable.piccollage4_4: 
      return pointLayouts[3];
    case R.drawable.piccollage4_5: 
      return pointLayouts[4];
    case R.drawable.piccollage4_6: 
      return pointLayouts[5];
    case R.drawable.piccollage4_7: 
      return pointLayouts[6];
    case R.drawable.piccollage4_8: 
      return pointLayouts[7];
    case R.drawable.piccollage4_9: 
      return pointLayouts[8];
    case R.drawable.piccollage4_10: 
      return pointLayouts[9];
    case R.drawable.piccollage4_11: 
      return pointLayouts[10];
    case R.drawable.piccollage4_12: 
      return pointLayouts[11];
    case R.drawable.piccollage4_13: 
      return pointLayouts[12];
    case R.drawable.piccollage4_14: 
      return pointLayouts[13];
    case R.drawable.piccollage4_15: 
      return pointLayouts[14];
    case R.drawable.piccollage4_16: 
      return pointLayouts[15];
    case R.drawable.piccollage4_17: 
      return pointLayouts[16];
    case R.drawable.piccollage4_18: 
      return pointLayouts[17];
    case R.drawable.piccollage4_19: 
      return pointLayouts[18];
    case R.drawable.piccollage4_20: 
      return pointLayouts[19];
    case R.drawable.piccollage4_21: 
      return pointLayouts[20];
    case R.drawable.piccollage4_22: 
      return pointLayouts[21];
    case R.drawable.piccollage4_23: 
      return pointLayouts[22];
    case R.drawable.piccollage4_24: 
      return pointLayouts[23];
    case R.drawable.piccollage4_25: 
      return pointLayouts[24];
    case R.drawable.piccollage4_26: 
      return pointLayouts[25];
    case R.drawable.piccollage4_27: 
      return pointLayouts[26];
    case R.drawable.piccollage4_28: 
      return pointLayouts[27];
    case R.drawable.piccollage4_29: 
      return pointLayouts[28];
    case R.drawable.piccollage4_30: 
      return pointLayouts[29];
    case R.drawable.piccollage4_31: 
      return pointLayouts[30];
    case R.drawable.piccollage4_32: 
      return pointLayouts[31];
    case R.drawable.piccollage4_33: 
      return pointLayouts[32];
    case R.drawable.piccollage4_34: 
      return pointLayouts[33];
    case R.drawable.piccollage4_35: 
      return pointLayouts[34];
    case R.drawable.piccollage4_36: 
      return pointLayouts[35];
    case R.drawable.piccollage4_37: 
      return pointLayouts[36];
    case R.drawable.piccollage4_38: 
      return pointLayouts[37];
    // The last case maps piccollage4_39 to index 38, the last of the 39 layouts. A collage added
    // to pictureIds without a matching case here would get null.
    case R.drawable.piccollage4_39: 
      return pointLayouts[38];
    }
  }
}
