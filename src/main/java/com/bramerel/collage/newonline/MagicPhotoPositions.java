/*
 * Keeps a fixed table that pairs each of 25 drawable resource ids with a one-entry list of
 * two-float pairs, and answers lookups against it. getPhotoPositions takes a resource id, picks
 * the table row with a switch, and returns that row. The row index for each id must stay in step
 * with its place in magicPhotoIds. Two static fields, currentIndex and defaultPhotoIds, are public
 * and mutable, so they are shared by every instance and by any code that reaches them. The class
 * extends Application but overrides nothing from it here.
 */
package com.bramerel.collage.newonline;

import android.app.Application;

import com.fenrano.shapecollage.R;

public class MagicPhotoPositions extends Application {
    
    /**
     * Lists the 25 drawables in order, so position i in this array and row i of slotPositions
     * describe the same drawable; the array is final but its elements can still be overwritten.
     */
    public static final int[] magicPhotoIds = {
        R.drawable.magicphoto1, R.drawable.magicphoto2, R.drawable.magicphoto3, R.drawable.magicphoto4, R.drawable.magicphoto5,
        R.drawable.magicphoto6, R.drawable.magicphoto7, R.drawable.magicphoto8, R.drawable.magicphoto9, R.drawable.magicphoto10,
        R.drawable.magicphoto11, R.drawable.magicphoto12, R.drawable.magicphoto13, R.drawable.magicphoto14, R.drawable.magicphoto15,
        R.drawable.magicphoto16, R.drawable.magicphoto17, R.drawable.magicphoto18, R.drawable.magicphoto19, R.drawable.magicphoto20,
        R.drawable.magicphoto21, R.drawable.magicphoto22, R.drawable.magicphoto23, R.drawable.magicphoto24, R.drawable.magicphoto25
    };
    
    /**
     * Static and writable, so one value is shared across all instances; it starts at 0, and
     * nothing in this class reads or changes it.
     */
    public static int currentIndex = 0;
    
    /**
     * Holds 35 entries, all magicphoto1. It is neither final nor sized to match magicPhotoIds, so
     * callers cannot assume the two arrays have the same length.
     */
    public static int[] defaultPhotoIds = {
        R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
        R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
        R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
        R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
        R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
        R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
        R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
        R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
        R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1
    };
    
    
    
    /**
     * An instance field, so a lookup needs an object of this class. Each of the 25 rows holds
     * exactly one two-float pair, and its inline comment names the drawable it belongs to; final
     * fixes only the outer reference, so the inner arrays stay writable.
     */
    public final float[][][] slotPositions = {
        { // Index 0 - magicphoto1
            {300.0f, 300.0f}
        },
        { // Index 1 - magicphoto2
            {300.0f, 300.0f}
        },
        { // Index 2 - magicphoto3
            {203.0f, 214.0f}
        },
        { // Index 3 - magicphoto4
            {300.0f, 392.0f}
        },
        { // Index 4 - magicphoto5
            {291.0f, 381.0f}
        },
        { // Index 5 - magicphoto6
            {300.0f, 200.0f}
        },
        { // Index 6 - magicphoto7
            {302.0f, 209.0f}
        },
        { // Index 7 - magicphoto8
            {300.0f, 300.0f}
        },
        { // Index 8 - magicphoto9
            {300.0f, 300.0f}
        },
        { // Index 9 - magicphoto10
            {297.0f, 254.0f}
        },
        { // Index 10 - magicphoto11
            {300.0f, 300.0f}
        },
        { // Index 11 - magicphoto12
            {249.0f, 335.0f}
        },
        { // Index 12 - magicphoto13
            {308.0f, 273.0f}
        },
        { // Index 13 - magicphoto14
            {300.0f, 300.0f}
        },
        { // Index 14 - magicphoto15
            {324.0f, 305.0f}
        },
        { // Index 15 - magicphoto16
            {300.0f, 300.0f}
        },
        { // Index 16 - magicphoto17
            {344.0f, 312.0f}
        },
        { // Index 17 - magicphoto18
            {300.0f, 300.0f}
        },
        { // Index 18 - magicphoto19
            {300.0f, 261.0f}
        },
        { // Index 19 - magicphoto20
            {241.0f, 247.0f}
        },
        { // Index 20 - magicphoto21
            {306.0f, 383.0f}
        },
        { // Index 21 - magicphoto22
            {294.0f, 231.0f}
        },
        { // Index 22 - magicphoto23
            {283.0f, 236.0f}
        },
        { // Index 23 - magicphoto24
            {300.0f, 300.0f}
        },
        { // Index 24 - magicphoto25
            {300.0f, 300.0f}
        }
    };
    
    
    
    /**
     * Matches the id against the 25 drawable constants and returns the row at the same position,
     * for example magicphoto3 gives slotPositions[2], which is {{203.0, 214.0}}. The row returned
     * is the table's own array, so a caller that writes into it changes later lookups too.
     */
    public final float[][] getPhotoPositions(int myphotoresources) {
        switch (myphotoresources) {
            case R.drawable.magicphoto1: return slotPositions[0];
            case R.drawable.magicphoto2: return slotPositions[1];
            case R.drawable.magicphoto3: return slotPositions[2];
            case R.drawable.magicphoto4: return slotPositions[3];
            case R.drawable.magicphoto5: return slotPositions[4];
            case R.drawable.magicphoto6: return slotPositions[5];
            case R.drawable.magicphoto7: return slotPositions[6];
            case R.drawable.magicphoto8: return slotPositions[7];
            case R.drawable.magicphoto9: return slotPositions[8];
            case R.drawable.magicphoto10: return slotPositions[9];
            case R.drawable.magicphoto11: return slotPositions[10];
            case R.drawable.magicphoto12: return slotPositions[11];
            case R.drawable.magicphoto13: return slotPositions[12];
            case R.drawable.magicphoto14: return slotPositions[13];
            case R.drawable.magicphoto15: return slotPositions[14];
            case R.drawable.magicphoto16: return slotPositions[15];
            case R.drawable.magicphoto17: return slotPositions[16];
            case R.drawable.magicphoto18: return slotPositions[17];
            case R.drawable.magicphoto19: return slotPositions[18];
            case R.drawable.magicphoto20: return slotPositions[19];
            case R.drawable.magicphoto21: return slotPositions[20];
            case R.drawable.magicphoto22: return slotPositions[21];
            case R.drawable.magicphoto23: return slotPositions[22];
            case R.drawable.magicphoto24: return slotPositions[23];
            case R.drawable.magicphoto25: return slotPositions[24];
            
            // Any id outside the 25 listed gets null, so callers must check for it before reading
            // the row.
            default: return null;
        }
    }
}
