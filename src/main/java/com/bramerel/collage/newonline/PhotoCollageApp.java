/*
 * Holds application-wide lookup tables for a fixed set of bundled drawables: two static id arrays,
 * and a per-instance table of float pairs with a lookup from a drawable id to its row.
 * magicPhotoIds lists the drawables in order, and photoSizes follows the same order, so the photo
 * at index i of one matches row i of the other. getPhotoSizes turns an id back into that row
 * through a switch. Because photoSizes and getPhotoSizes are instance members, callers need this
 * Application object to reach them, while the id arrays are static and shared across the process.
 */
package com.bramerel.collage.newonline;

import android.app.Application;

import com.fenrano.shapecollage.R;

/*
 * classname: PhotoCollageApp
 * Global object of application
 */
public class PhotoCollageApp extends Application {

    public static int counter = 0;

    /**
     * Index i holds magicphoto(i + 1) for i from 0 to 39, the same order as photoSizes. For
     * example, magicPhotoIds[4] is magicphoto5, and its row is photoSizes[4], {{300, 300}}. The
     * field is final but the array is not, so its elements can still be reassigned.
     */
    public static final int[] magicPhotoIds = new int[]{R.drawable.magicphoto1, R.drawable.magicphoto2, R.drawable.magicphoto3, R.drawable.magicphoto4, R.drawable.magicphoto5, R.drawable.magicphoto6, R.drawable.magicphoto7, R.drawable.magicphoto8, R.drawable.magicphoto9, R.drawable.magicphoto10, R.drawable.magicphoto11, R.drawable.magicphoto12, R.drawable.magicphoto13, R.drawable.magicphoto14, R.drawable.magicphoto15, R.drawable.magicphoto16, R.drawable.magicphoto17, R.drawable.magicphoto18, R.drawable.magicphoto19, R.drawable.magicphoto20, R.drawable.magicphoto21, R.drawable.magicphoto22, R.drawable.magicphoto23, R.drawable.magicphoto24, R.drawable.magicphoto25, R.drawable.magicphoto26, R.drawable.magicphoto27, R.drawable.magicphoto28, R.drawable.magicphoto29, R.drawable.magicphoto30, R.drawable.magicphoto31, R.drawable.magicphoto32, R.drawable.magicphoto33, R.drawable.magicphoto34, R.drawable.magicphoto35, R.drawable.magicphoto36, R.drawable.magicphoto37, R.drawable.magicphoto38, R.drawable.magicphoto39, R.drawable.magicphoto40};

    /**
     * Every slot holds magicphoto1, so each entry resolves to the same drawable, and getPhotoSizes
     * on any of them returns photoSizes[0], {{293, 397}}. The field is neither final nor copied,
     * so code can replace the whole array or any element of it.
     */
    public static int[] defaultPhotoIds = new int[]{R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1};

    /**
     * One entry per photo, in magicPhotoIds order. Each entry is an array holding a single
     * two-float row, so a caller reads the pair as sizes[0][0] and sizes[0][1]. The field is
     * final, but the nested arrays can still be written. As an instance field, it is rebuilt with
     * each PhotoCollageApp object and is reachable only through one.
     */
    public final float[][][] photoSizes = {
            // photo1
            {
                    {293.0F, 397.0F}
            },

            // photo2
            {
                    {366.0F, 256.0F}
            },

            // photo3
            {
                    {299.0F, 242.0F}
            },

            // photo4
            {
                    {258.0F, 262.0F}
            },

            // photo5
            {
                    {300.0F, 300.0F}
            },

            // photo6
            {
                    {196.0F, 246.0F}
            },

            // photo7
            {
                    {265.0F, 263.0F}
            },

            // photo8
            {
                    {314.0F, 240.0F}
            },

            // photo9
            {
                    {303.0F, 295.0F}
            },

            // photo10
            {
                    {300.0F, 300.0F}
            },

            // photo11
            {
                    {330.0F, 290.0F}
            },

            // photo12
            {
                    {300.0F, 300.0F}
            },

            // photo13
            {
                    {194.0F, 248.0F}
            },

            // photo14
            {
                    {300.0F, 330.0F}
            },

            // photo15
            {
                    {357.0F, 237.0F}
            },

            // photo16
            {
                    {300.0F, 300.0F}
            },

            // photo17
            {
                    {300.0F, 300.0F}
            },

            // photo18
            {
                    {300.0F, 300.0F}
            },

            // photo19
            {
                    {300.0F, 300.0F}
            },

            // photo20
            {
                    {300.0F, 300.0F}
            },

            // photo21
            {
                    {300.0F, 300.0F}
            },

            // photo22
            {
                    {287.0F, 290.0F}
            },

            // photo23
            {
                    {300.0F, 300.0F}
            },

            // photo24
            {
                    {300.0F, 321.0F}
            },

            // photo25
            {
                    {300.0F, 400.0F}
            },

            // photo26
            {
                    {300.0F, 435.0F}
            },

            // photo27
            {
                    {300.0F, 300.0F}
            },

            // photo28
            {
                    {300.0F, 300.0F}
            },

            // photo29
            {
                    {293.0F, 270.0F}
            },

            // photo30
            {
                    {300.0F, 300.0F}
            },

            // photo31
            {
                    {290.0F, 246.0F}
            },

            // photo32
            {
                    {325.0F, 192.0F}
            },

            // photo33
            {
                    {300.0F, 300.0F}
            },

            // photo34
            {
                    {307.0F, 317.0F}
            },

            // photo35
            {
                    {266.0F, 172.0F}
            },

            // photo36
            {
                    {178.0F, 345.0F}
            },

            // photo37
            {
                    {300.0F, 300.0F}
            },

            // photo38
            {
                    {258.0F, 297.0F}
            },

            // photo39
            {
                    {422.0F, 258.0F}
            },

            // photo40
            {
                    {308.0F, 299.0F}
            }
    };

    /**
     * Maps a drawable resource id to its photoSizes row through a switch on R.drawable constants,
     * which must be compile-time constants for the switch to compile. It returns the stored inner
     * array itself, not a copy, so a caller that writes into it changes what later calls return.
     * Example: getPhotoSizes(R.drawable.magicphoto3) takes the third case and returns
     * photoSizes[2], {{299, 242}}, so [0][0] is 299 and [0][1] is 242.
     */
    public final float[][] getPhotoSizes(int resource) {

        // Starts as null and stays null when no case matches, so callers must check the result
        // before indexing it.
        float[][] sizes = null;

        // For magicphoto1 through magicphoto40, the case for magicphotoN reads photoSizes[N - 1],
        // because the table is zero-based while the drawable names start at 1.
        switch (resource) {
            // magicphoto1 gives photoSizes[0], {{293, 397}}, which is also the row every
            // defaultPhotoIds entry resolves to.
            case R.drawable.magicphoto1: {
                sizes = photoSizes[0];
                break;
            }
            // magicphoto2 gives photoSizes[1], {{366, 256}}, where the first value is the larger
            // of the two.
            case R.drawable.magicphoto2: {
                sizes = photoSizes[1];
                break;
            }
            case R.drawable.magicphoto3: {
                sizes = photoSizes[2];
                break;
            }
            case R.drawable.magicphoto4: {
                sizes = photoSizes[3];
                break;
            }
            // magicphoto5 gives photoSizes[4], {{300, 300}}. Photos 5, 10, 12, 16 to 21, 23 and
            // others share this pair, so two equal results do not identify the same photo.
            case R.drawable.magicphoto5: {
                sizes = photoSizes[4];
                break;
            }
            case R.drawable.magicphoto6: {
                sizes = photoSizes[5];
                break;
            }
            // magicphoto7 gives photoSizes[6], {{265, 263}}, two values that differ by only 2.
            case R.drawable.magicphoto7: {
                sizes = photoSizes[6];
                break;
            }
            case R.drawable.magicphoto8: {
                sizes = photoSizes[7];
                break;
            }
            case R.drawable.magicphoto9: {
                sizes = photoSizes[8];
                break;
            }
            case R.drawable.magicphoto10: {
                sizes = photoSizes[9];
                break;
            }
            case R.drawable.magicphoto11: {
                sizes = photoSizes[10];
                break;
            }
            case R.drawable.magicphoto12: {
                sizes = photoSizes[11];
                break;
            }
            case R.drawable.magicphoto13: {
                sizes = photoSizes[12];
                break;
            }
            // magicphoto14 gives photoSizes[13], {{300, 330}}.
            case R.drawable.magicphoto14: {
                sizes = photoSizes[13];
                break;
            }
            case R.drawable.magicphoto15: {
                sizes = photoSizes[14];
                break;
            }
            case R.drawable.magicphoto16: {
                sizes = photoSizes[15];
                break;
            }
            case R.drawable.magicphoto17: {
                sizes = photoSizes[16];
                break;
            }
            case R.drawable.magicphoto18: {
                sizes = photoSizes[17];
                break;
            }
            case R.drawable.magicphoto19: {
                sizes = photoSizes[18];
                break;
            }
            case R.drawable.magicphoto20: {
                sizes = photoSizes[19];
                break;
            }
            case R.drawable.magicphoto21: {
                sizes = photoSizes[20];
                break;
            }
            // magicphoto22 gives photoSizes[21], {{287, 290}}.
            case R.drawable.magicphoto22: {
                sizes = photoSizes[21];
                break;
            }
            case R.drawable.magicphoto23: {
                sizes = photoSizes[22];
                break;
            }
            case R.drawable.magicphoto24: {
                sizes = photoSizes[23];
                break;
            }
            case R.drawable.magicphoto25: {
                sizes = photoSizes[24];
                break;
            }
            // magicphoto26 gives photoSizes[25], {{300, 435}}, the largest second value in the
            // table.
            case R.drawable.magicphoto26: {
                sizes = photoSizes[25];
                break;
            }
            case R.drawable.magicphoto27: {
                sizes = photoSizes[26];
                break;
            }
            case R.drawable.magicphoto28: {
                sizes = photoSizes[27];
                break;
            }
            case R.drawable.magicphoto29: {
                sizes = photoSizes[28];
                break;
            }
            case R.drawable.magicphoto30: {
                sizes = photoSizes[29];
                break;
            }
            case R.drawable.magicphoto31: {
                sizes = photoSizes[30];
                break;
            }
            case R.drawable.magicphoto32: {
                sizes = photoSizes[31];
                break;
            }
            case R.drawable.magicphoto33: {
                sizes = photoSizes[32];
                break;
            }
            case R.drawable.magicphoto34: {
                sizes = photoSizes[33];
                break;
            }
            case R.drawable.magicphoto35: {
                sizes = photoSizes[34];
                break;
            }
            // magicphoto36 gives photoSizes[35], {{178, 345}}, one of the few rows where the
            // second value is almost twice the first.
            case R.drawable.magicphoto36: {
                sizes = photoSizes[35];
                break;
            }
            case R.drawable.magicphoto37: {
                sizes = photoSizes[36];
                break;
            }
            case R.drawable.magicphoto38: {
                sizes = photoSizes[37];
                break;
            }
            // magicphoto39 gives photoSizes[38], {{422, 258}}, the largest first value in the
            // table.
            case R.drawable.magicphoto39: {
                sizes = photoSizes[38];
                break;
            }
            // magicphoto40 gives photoSizes[39], {{308, 299}}, the last row of photoSizes and the
            // last id in magicPhotoIds.
            case R.drawable.magicphoto40: {
                sizes = photoSizes[39];
                break;
            }
            case R.drawable.magicphoto41: {
                sizes = photoSizes[40];
                break;
            }
            case R.drawable.magicphoto42: {
                sizes = photoSizes[41];
                break;
            }
            case R.drawable.magicphoto43: {
                sizes = photoSizes[42];
                break;
            }
            case R.drawable.magicphoto44: {
                sizes = photoSizes[43];
                break;
            }
            case R.drawable.magicphoto45: {
                sizes = photoSizes[44];
                break;
            }
            case R.drawable.magicphoto46: {
                sizes = photoSizes[45];
                break;
            }
            case R.drawable.magicphoto47: {
                sizes = photoSizes[46];
                break;
            }
            case R.drawable.magicphoto48: {
                sizes = photoSizes[47];
                break;
            }
            case R.drawable.magicphoto49: {
                sizes = photoSizes[48];
                break;
            }
            case R.drawable.magicphoto50: {
                sizes = photoSizes[49];
                break;
            }
            case R.drawable.magicphoto51: {
                sizes = photoSizes[50];
                break;
            }
            case R.drawable.magicphoto52: {
                sizes = photoSizes[51];
                break;
            }
            case R.drawable.magicphoto53: {
                sizes = photoSizes[52];
                break;
            }
            case R.drawable.magicphoto54: {
                sizes = photoSizes[53];
                break;
            }
            case R.drawable.magicphoto55: {
                sizes = photoSizes[54];
                break;
            }
            case R.drawable.magicphoto56: {
                sizes = photoSizes[55];
                break;
            }
            case R.drawable.magicphoto57: {
                sizes = photoSizes[56];
                break;
            }
            case R.drawable.magicphoto58: {
                sizes = photoSizes[57];
                break;
            }
            case R.drawable.magicphoto59: {
                sizes = photoSizes[58];
                break;
            }
        }

        // A non-null result is the same array object that photoSizes holds; null means the id
        // matched none of the cases.
        return sizes;
    }
}
