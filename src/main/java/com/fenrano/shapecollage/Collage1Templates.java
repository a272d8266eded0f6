/*
 * Holds the template table for collage set 1: a static list of 51 template drawables and a
 * per-instance table of coordinate pairs, looked up by drawable id. Entry k of drawableIds lines
 * up with row k of cellSizes, and getSizesForDrawable maps each id to its row through a switch in
 * that same order. Adding a template therefore means appending to both arrays and adding a
 * matching case. Ids outside this set yield null.
 */
package com.fenrano.shapecollage;

import android.app.Application;

/**
 * Extends Application, yet its only state is the two template tables: drawableIds is static and
 * shared, while each instance builds its own cellSizes.
 */
public class Collage1Templates extends Application {
    // Image resources for collage1
    public static final int[] drawableIds = {
            R.drawable.piccollage1_1,
            R.drawable.piccollage1_2,
            R.drawable.piccollage1_3,
            R.drawable.piccollage1_4,
            R.drawable.piccollage1_5,
            R.drawable.piccollage1_6,
            R.drawable.piccollage1_7,
            R.drawable.piccollage1_8,
            R.drawable.piccollage1_9,
            R.drawable.piccollage1_10,
            R.drawable.piccollage1_11,
            R.drawable.piccollage1_12,
            R.drawable.piccollage1_13,
            R.drawable.piccollage1_14,
            R.drawable.piccollage1_15,
            R.drawable.piccollage1_16,
            R.drawable.piccollage1_17,
            R.drawable.piccollage1_18,
            R.drawable.piccollage1_19,
            R.drawable.piccollage1_20,
            R.drawable.piccollage1_21,
            R.drawable.piccollage1_22,
            R.drawable.piccollage1_23,
            R.drawable.piccollage1_24,
            R.drawable.piccollage1_25,
            R.drawable.piccollage1_26,
            R.drawable.piccollage1_27,
            R.drawable.piccollage1_28,
            R.drawable.piccollage1_29,
            R.drawable.piccollage1_30,
            R.drawable.piccollage1_31,
            R.drawable.piccollage1_32,
            R.drawable.piccollage1_33,
            R.drawable.piccollage1_34,
            R.drawable.piccollage1_35,
            R.drawable.piccollage1_36,
            R.drawable.piccollage1_37,
            R.drawable.piccollage1_38,
            R.drawable.piccollage1_39,
            R.drawable.piccollage1_40,
            R.drawable.piccollage1_41,
            R.drawable.piccollage1_42,
            R.drawable.piccollage1_43,
            R.drawable.piccollage1_44,
            R.drawable.piccollage1_45,
            R.drawable.piccollage1_46,
            R.drawable.piccollage1_47,
            R.drawable.piccollage1_48,
            R.drawable.piccollage1_49,
            R.drawable.piccollage1_50,
            R.drawable.piccollage1_51
    };

    // Coordinate pairs for each template in collage1
    public final float[][][] cellSizes = {
            {{300f, 300f}}, // piccollage1_1
            {{300f, 300f}}, // piccollage1_2
            {{300f, 300f}}, // piccollage1_3
            {{300f, 300f}}, // piccollage1_4
            {{300f, 300f}}, // piccollage1_5
            {{300f, 300f}}, // piccollage1_6
            {{300f, 300f}}, // piccollage1_7
            {{300f, 300f}}, // piccollage1_8
            {{300f, 300f}}, // piccollage1_9
            {{300f, 300f}}, // piccollage1_10

            {{300f, 300f}}, // piccollage1_11
            {{300f, 300f}}, // piccollage1_12
            {{300f, 300f}}, // piccollage1_13
            {{300f, 300f}}, // piccollage1_14
            {{300f, 330f}}, // piccollage1_15
            {{300f, 300f}}, // piccollage1_16
            {{300f, 300f}}, // piccollage1_17
            {{300f, 300f}}, // piccollage1_18
            {{300f, 300f}}, // piccollage1_19
            {{300f, 300f}}, // piccollage1_20

            {{300f, 300f}}, // piccollage1_21
            {{300f, 300f}}, // piccollage1_22
            {{300f, 300f}}, // piccollage1_23
            {{300f, 300f}}, // piccollage1_24
            {{300f, 330f}}, // piccollage1_25
            {{300f, 300f}}, // piccollage1_26
            {{300f, 300f}}, // piccollage1_27
            {{300f, 300f}}, // piccollage1_28
            {{300f, 300f}}, // piccollage1_29
            {{300f, 300f}}, // piccollage1_30

            {{300f, 300f}}, // piccollage1_31
            {{300f, 300f}}, // piccollage1_32
            {{300f, 300f}}, // piccollage1_33
            {{300f, 300f}}, // piccollage1_34
            {{300f, 330f}}, // piccollage1_35
            {{300f, 300f}}, // piccollage1_36
            {{300f, 300f}}, // piccollage1_37
            {{300f, 300f}}, // piccollage1_38
            {{300f, 300f}}, // piccollage1_39
            {{300f, 300f}}, // piccollage1_40

            {{300f, 300f}}, // piccollage1_41
            {{300f, 300f}}, // piccollage1_42
            {{300f, 300f}}, // piccollage1_43
            {{300f, 300f}}, // piccollage1_44
            {{300f, 330f}}, // piccollage1_45
            {{377f, 233f}}, // piccollage1_46
            {{300f, 300f}}, // piccollage1_47
            {{280f, 346f}}, // piccollage1_48
            {{301f, 197f}}, // piccollage1_49
            {{300f, 300f}}, // piccollage1_50

            {{309f, 269f}}, // piccollage1_51
    };

    /**
     * Returns the row of cellSizes for a template drawable. Every row here holds exactly one pair,
     * so callers get a 1-by-2 array. The row is the live array from the table, not a copy, so
     * writing into it changes what later lookups on this instance return.
     */
    public float[][] getSizesForDrawable(int drawableId) {
        // Case labels must be constant expressions, so this switch relies on the R.drawable ids
        // being compile-time constants; case piccollage1_n returns index n minus one.
        switch (drawableId) {
            // Most templates share this pair: piccollage1_1 maps to cellSizes[0], which is {{300f,
            // 300f}}.
            case R.drawable.piccollage1_1:
                return cellSizes[0];
            case R.drawable.piccollage1_2:
                return cellSizes[1];
            case R.drawable.piccollage1_3:
                return cellSizes[2];
            case R.drawable.piccollage1_4:
                return cellSizes[3];
            case R.drawable.piccollage1_5:
                return cellSizes[4];
            case R.drawable.piccollage1_6:
                return cellSizes[5];
            case R.drawable.piccollage1_7:
                return cellSizes[6];
            case R.drawable.piccollage1_8:
                return cellSizes[7];
            case R.drawable.piccollage1_9:
                return cellSizes[8];
            case R.drawable.piccollage1_10:
                return cellSizes[9];
            case R.drawable.piccollage1_11:
                return cellSizes[10];
            case R.drawable.piccollage1_12:
                return cellSizes[11];
            case R.drawable.piccollage1_13:
                return cellSizes[12];
            case R.drawable.piccollage1_14:
                return cellSizes[13];
            // piccollage1_15 is the first template whose pair differs, {{300f, 330f}} at index 14.
            // The same pair recurs for templates 25, 35 and 45, at indices 24, 34 and 44.
            case R.drawable.piccollage1_15:
                return cellSizes[14];
            case R.drawable.piccollage1_16:
                return cellSizes[15];
            case R.drawable.piccollage1_17:
                return cellSizes[16];
            case R.drawable.piccollage1_18:
                return cellSizes[17];
            case R.drawable.piccollage1_19:
                return cellSizes[18];
            case R.drawable.piccollage1_20:
                return cellSizes[19];
            case R.drawable.piccollage1_21:
                return cellSizes[20];
            case R.drawable.piccollage1_22:
                return cellSizes[21];
            case R.drawable.piccollage1_23:
                return cellSizes[22];
            case R.drawable.piccollage1_24:
                return cellSizes[23];
            case R.drawable.piccollage1_25:
                return cellSizes[24];
            case R.drawable.piccollage1_26:
                return cellSizes[25];
            case R.drawable.piccollage1_27:
                return cellSizes[26];
            case R.drawable.piccollage1_28:
                return cellSizes[27];
            case R.drawable.piccollage1_29:
                return cellSizes[28];
            case R.drawable.piccollage1_30:
                return cellSizes[29];
            case R.drawable.piccollage1_31:
                return cellSizes[30];
            case R.drawable.piccollage1_32:
                return cellSizes[31];
            case R.drawable.piccollage1_33:
                return cellSizes[32];
            case R.drawable.piccollage1_34:
                return cellSizes[33];
            case R.drawable.piccollage1_35:
                return cellSizes[34];
            case R.drawable.piccollage1_36:
                return cellSizes[35];
            case R.drawable.piccollage1_37:
                return cellSizes[36];
            case R.drawable.piccollage1_38:
                return cellSizes[37];
            case R.drawable.piccollage1_39:
                return cellSizes[38];
            case R.drawable.piccollage1_40:
                return cellSizes[39];
            case R.drawable.piccollage1_41:
                return cellSizes[40];
            case R.drawable.piccollage1_42:
                return cellSizes[41];
            case R.drawable.piccollage1_43:
                return cellSizes[42];
            case R.drawable.piccollage1_44:
                return cellSizes[43];
            case R.drawable.piccollage1_45:
                return cellSizes[44];
            // From piccollage1_46 on, the pairs vary per template: index 45 gives {{377f, 233f}},
            // the largest first value in the table.
            case R.drawable.piccollage1_46:
                return cellSizes[45];
            // piccollage1_47 and piccollage1_50 return to {{300f, 300f}} between the varied
            // entries.
            case R.drawable.piccollage1_47:
                return cellSizes[46];
            // piccollage1_48 returns {{280f, 346f}}, the only pair whose first value is below 300
            // and the largest second value in the table.
            case R.drawable.piccollage1_48:
                return cellSizes[47];
            // piccollage1_49 returns {{301f, 197f}}, the smallest second value in the table.
            case R.drawable.piccollage1_49:
                return cellSizes[48];
            case R.drawable.piccollage1_50:
                return cellSizes[49];
            // The last template maps to {{309f, 269f}}, matching the 51 entries in drawableIds.
            case R.drawable.piccollage1_51:
                // Index 50 is valid only because cellSizes has 51 rows; removing a row without
                // removing its case would make this line throw ArrayIndexOutOfBoundsException.
                return cellSizes[50];
            // Any id not listed, including drawables from other collage sets, lands here and
            // yields null, so callers must check before indexing the result.
            default:
                return null;
        }
    }
}
