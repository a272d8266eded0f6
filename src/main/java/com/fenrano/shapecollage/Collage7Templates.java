/*
 * Holds the seven-cell template table for collage set 7: a static list of 19 template drawables
 * and a per-instance table giving seven coordinate pairs for each, fetched by drawable id. Row k
 * of cellSizes belongs to drawableIds[k], and getSizesForDrawable reaches it through a switch with
 * the same case order. Templates must therefore be added to both arrays and to the switch
 * together. Unknown ids give null.
 */
package com.fenrano.shapecollage;

import android.app.Application;

/**
 * Extends Application, though it only carries the two tables: drawableIds is static, and cellSizes
 * is created per instance.
 */
public class Collage7Templates extends Application {
    // Image resources for Collage7
    public static final int[] drawableIds = {
            R.drawable.piccollage7_1,
            R.drawable.piccollage7_2,
            R.drawable.piccollage7_3,
            R.drawable.piccollage7_4,
            R.drawable.piccollage7_5,
            R.drawable.piccollage7_6,
            R.drawable.piccollage7_7,
            R.drawable.piccollage7_8,
            R.drawable.piccollage7_9,
            R.drawable.piccollage7_10,
            R.drawable.piccollage7_11,
            R.drawable.piccollage7_12,
            R.drawable.piccollage7_13,
            R.drawable.piccollage7_14,
            R.drawable.piccollage7_15,
            R.drawable.piccollage7_16,
            R.drawable.piccollage7_17,
            R.drawable.piccollage7_18,
            R.drawable.piccollage7_19
    };

    /**
     * Has one row per template, and every row holds exactly seven two-value pairs. Across all rows
     * the values stay between 64 and 539. The order of the pairs inside a row is passed back
     * unchanged by getSizesForDrawable.
     */
    public final float[][][] cellSizes = {
            // piccollage7_1
            {
                    {100f, 90f},
                    {300f, 125f},
                    {500f, 125f},
                    {100f, 266f},
                    {300f, 400f},
                    {500f, 400f},
                    {100f, 450f}
            },
            // piccollage7_2
            {
                    {100f, 125f},
                    {300f, 125f},
                    {500f, 90f},
                    {500f, 270f},
                    {500f, 450f},
                    {100f, 400f},
                    {300f, 400f}
            },
            // piccollage7_3
            {
                    {100f, 90f},
                    {300f, 90f},
                    {500f, 90f},
                    {150f, 275f},
                    {450f, 275f},
                    {150f, 450f},
                    {450f, 450f}
            },
            // piccollage7_4
            {
                    {150f, 90f},
                    {450f, 90f},
                    {150f, 270f},
                    {450f, 270f},
                    {100f, 450f},
                    {300f, 450f},
                    {500f, 450f}
            },
            // piccollage7_5
            {
                    {100f, 90f},
                    {300f, 90f},
                    {500f, 90f},
                    {300f, 275f},
                    {100f, 450f},
                    {300f, 450f},
                    {500f, 450f}
            },
            // piccollage7_6
            {
                    {100f, 90f},
                    {300f, 90f},
                    {500f, 90f},
                    {100f, 266f},
                    {300f, 266f},
                    {500f, 266f},
                    {300f, 450f}
            },
            // piccollage7_7
            {
                    {100f, 275f},
                    {225f, 130f},
                    {375f, 130f},
                    {525f, 130f},
                    {225f, 400f},
                    {375f, 400f},
                    {525f, 400f}
            },
            // piccollage7_8
            {
                    {303f, 89f},
                    {468f, 197f},
                    {464f, 388f},
                    {294f, 487f},
                    {127f, 389f},
                    {127f, 190f},
                    {300f, 300f}
            },
            // piccollage7_9
            {
                    {166f, 65f},
                    {470f, 72f},
                    {86f, 298f},
                    {306f, 299f},
                    {514f, 297f},
                    {140f, 527f},
                    {455f, 524f}
            },
            // piccollage7_10
            {
                    {183f, 134f},
                    {380f, 112f},
                    {493f, 267f},
                    {419f, 457f},
                    {222f, 478f},
                    {97f, 323f},
                    {300f, 300f}
            },
            // piccollage7_11
            {
                    {183f, 134f},
                    {380f, 112f},
                    {493f, 267f},
                    {419f, 457f},
                    {222f, 478f},
                    {97f, 323f},
                    {300f, 300f}
            },
            // piccollage7_12
            {
                    {152f, 67f},
                    {453f, 64f},
                    {68f, 280f},
                    {306f, 281f},
                    {539f, 290f},
                    {161f, 531f},
                    {458f, 527f}
            },
            // piccollage7_13
            {
                    {232f, 171f},
                    {377f, 179f},
                    {530f, 171f},
                    {302f, 295f},
                    {82f, 402f},
                    {226f, 427f},
                    {375f, 423f}
            },
            // piccollage7_14
            {
                    {96f, 90f},
                    {304f, 90f},
                    {502f, 90f},
                    {100f, 296f},
                    {306f, 296f},
                    {93f, 495f},
                    {507f, 495f}
            },
            // piccollage7_15
            {
                    {107f, 90f},
                    {297f, 90f},
                    {100f, 297f},
                    {292f, 292f},
                    {99f, 502f},
                    {293f, 495f},
                    {495f, 489f}
            },
            // piccollage7_16
            {
                    {171f, 137f},
                    {376f, 109f},
                    {517f, 258f},
                    {432f, 449f},
                    {229f, 490f},
                    {91f, 322f},
                    {303f, 297f}
            },
            // piccollage7_17
            {
                    {125f, 183f},
                    {317f, 81f},
                    {491f, 193f},
                    {488f, 403f},
                    {306f, 510f},
                    {125f, 405f},
                    {305f, 294f}
            },

            // piccollage7_18
            {
                    {122f, 109f},
                    {393f, 75f},
                    {535f, 219f},
                    {497f, 487f},
                    {238f, 514f},
                    {83f, 357f},
                    {312f, 292f}
            },
            // piccollage7_19
            {
                    {131f, 98f},
                    {411f, 79f},
                    {509f, 230f},
                    {459f, 464f},
                    {179f, 498f},
                    {88f, 342f},
                    {291f, 288f}
            }
    };


    /**
     * Returns the live row for a template, a 7-by-2 array, not a copy, so writing into it alters
     * the table for later lookups on the same instance. For example, piccollage7_3 gives
     * cellSizes[2], whose fourth pair is {150f, 275f}.
     */
    public float[][] getSizesForDrawable(int drawableId) {
        // This switch works only because the R.drawable ids are compile-time constants; case
        // piccollage7_n returns index n minus one.
        switch (drawableId) {
            // piccollage7_1 is a grid-like row: its pairs sit on x values 100, 300 and 500, and
            // the second values never decrease down the list.
            case R.drawable.piccollage7_1:
                return cellSizes[0];
            case R.drawable.piccollage7_2:
                return cellSizes[1];
            case R.drawable.piccollage7_3:
                return cellSizes[2];
            case R.drawable.piccollage7_4:
                return cellSizes[3];
            case R.drawable.piccollage7_5:
                return cellSizes[4];
            case R.drawable.piccollage7_6:
                return cellSizes[5];
            // piccollage7_7 uses x values 225, 375 and 525, plus a single pair at x 100.
            case R.drawable.piccollage7_7:
                return cellSizes[6];
            // From piccollage7_8 on, several rows list six pairs in order around a seventh near
            // {300f, 300f}. Here the six run from {303f, 89f} round to {127f, 190f}, and the last
            // pair is exactly {300f, 300f}.
            case R.drawable.piccollage7_8:
                return cellSizes[7];
            case R.drawable.piccollage7_9:
                return cellSizes[8];
            // piccollage7_10 and piccollage7_11 return rows with identical values, but they are
            // separate arrays, so changing one does not affect the other.
            case R.drawable.piccollage7_10:
                return cellSizes[9];
            case R.drawable.piccollage7_11:
                return cellSizes[10];
            // piccollage7_12 holds extremes of the whole table: {68f, 280f} has the smallest first
            // value and {539f, 290f} the largest.
            case R.drawable.piccollage7_12:
                return cellSizes[11];
            case R.drawable.piccollage7_13:
                return cellSizes[12];
            case R.drawable.piccollage7_14:
                return cellSizes[13];
            case R.drawable.piccollage7_15:
                return cellSizes[14];
            case R.drawable.piccollage7_16:
                return cellSizes[15];
            case R.drawable.piccollage7_17:
                return cellSizes[16];
            case R.drawable.piccollage7_18:
                return cellSizes[17];
            // Index 18 is the last valid row; cellSizes has exactly 19 rows, so a new case needs a
            // new row first or its lookup throws ArrayIndexOutOfBoundsException.
            case R.drawable.piccollage7_19:
                return cellSizes[18];
            // Any other id, such as a drawable from collage set 1, falls through to null, and
            // callers must handle that before reading pairs.
            default:
                return null;
        }
    }
}
