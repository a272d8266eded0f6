/*
 * Holds the fixed slot layout for the five-photo collage frames and looks it up by frame drawable
 * id. collageImageIds lists the 42 frame drawables, piccollage5_1 to piccollage5_42, in number
 * order. layoutPoints holds one group of five (x, y) points per frame in that same order, so frame
 * N's points sit at index N-1. getLayoutPoints maps a drawable id to its point group through a
 * hand-written switch and does not search collageImageIds. When a frame is added or removed, the
 * two tables and the switch must therefore change together.
 */
package com.fenrano.shapecollage;

import android.app.Application;

/**
 * layoutPoints is an instance field, so its data is reached through an object of this class;
 * collageImageIds and logTag are static and can be read without one.
 */
public class ShapeCollageApplication4 extends Application
{

    /**
     * Does nothing; the field initializers build layoutPoints. The framework needs a public
     * no-argument constructor to create an Application subclass.
     */
    public ShapeCollageApplication4()
    {
    }

    // Five (x, y) photo slot positions for each collage frame in collageImageIds, same order
    public final float layoutPoints[][][] = {
        {
            {
                150F, 85F
            }, {
                450F, 85F
            }, {
                150F, 265F
            }, {
                450F, 265F
            }, {
                300F, 450F
            }
        }, {
            {
                100F, 90F
            }, {
                300F, 90F
            }, {
                500F, 130F
            }, {
                200F, 350F
            }, {
                500F, 400F
            }
        }, {
            {
                200F, 175F
            }, {
                500F, 85F
            }, {
                500F, 275F
            }, {
                150F, 450F
            }, {
                450F, 450F
            }
        }, {
            {
                100F, 120F
            }, {
                400F, 170F
            }, {
                100F, 400F
            }, {
                300F, 450F
            }, {
                500F, 450F
            }
        }, {
            {
                130F, 90F
            }, {
                450F, 90F
            }, {
                100F, 270F
            }, {
                400F, 350F
            }, {
                100F, 450F
            }
        }, {
            {
                150F, 150F
            }, {
                450F, 80F
            }, {
                450F, 260F
            }, {
                150F, 400F
            }, {
                450F, 450F
            }
        }, {
            {
                150F, 80F
            }, {
                450F, 130F
            }, {
                150F, 250F
            }, {
                450F, 400F
            }, {
                150F, 450F
            }
        }, {
            {
                150F, 150F
            }, {
                450F, 150F
            }, {
                100F, 400F
            }, {
                300F, 400F
            }, {
                500F, 400F
            }
        }, {
            {
                100F, 130F
            }, {
                300F, 130F
            }, {
                500F, 130F
            }, {
                150F, 400F
            }, {
                450F, 400F
            }
        }, {
            {
                182F, 162F
            }, {
                486F, 134F
            }, {
                365F, 354F
            }, {
                155F, 489F
            }, {
                488F, 506F
            }
        }, {
            {
                277F, 107F
            }, {
                103F, 316F
            }, {
                299F, 294F
            }, {
                488F, 264F
            }, {
                315F, 474F
            }
        }, {
            {
                94F, 142F
            }, {
                303F, 184F
            }, {
                510F, 148F
            }, {
                146F, 472F
            }, {
                465F, 470F
            }
        }, {
            {
                106F, 120F
            }, {
                482F, 80F
            }, {
                300F, 300F
            }, {
                114F, 508F
            }, {
                511F, 486F
            }
        }, {
            {
                97F, 87F
            }, {
                506F, 90F
            }, {
                302F, 297F
            }, {
                97F, 506F
            }, {
                511F, 508F
            }
        }, {
            {
                84F, 216F
            }, {
                384F, 80F
            }, {
                295F, 289F
            }, {
                215F, 505F
            }, {
                524F, 397F
            }
        }, {
            {
                145F, 125F
            }, {
                472F, 137F
            }, {
                300F, 294F
            }, {
                145F, 458F
            }, {
                452F, 464F
            }
        }, {
            {
                140F, 139F
            }, {
                457F, 137F
            }, {
                298F, 305F
            }, {
                149F, 445F
            }, {
                449F, 450F
            }
        }, {
            {
                108F, 121F
            }, {
                459F, 100F
            }, {
                286F, 306F
            }, {
                124F, 496F
            }, {
                499F, 441F
            }
        }, {
            {
                119F, 122F
            }, {
                492F, 111F
            }, {
                302F, 304F
            }, {
                119F, 484F
            }, {
                486F, 483F
            }
        }, {
            {
                121F, 109F
            }, {
                483F, 100F
            }, {
                292F, 393F
            }, {
                113F, 499F
            }, {
                485F, 499F
            }
        }, {
            {
                302F, 92F
            }, {
                87F, 283F
            }, {
                299F, 393F
            }, {
                508F, 293F
            }, {
                290F, 489F
            }
        }, {
            {
                90F, 102F
            }, {
                523F, 91F
            }, {
                306F, 313F
            }, {
                102F, 501F
            }, {
                507F, 504F
            }
        }, {
            {
                143F, 142F
            }, {
                464F, 141F
            }, {
                301F, 305F
            }, {
                147F, 444F
            }, {
                448F, 450F
            }
        }, {
            {
                208F, 164F
            }, {
                400F, 169F
            }, {
                103F, 331F
            }, {
                306F, 334F
            }, {
                497F, 338F
            }
        }, {
            {
                158F, 153F
            }, {
                458F, 145F
            }, {
                301F, 298F
            }, {
                147F, 444F
            }, {
                447F, 446F
            }
        }, {
            {
                99F, 87F
            }, {
                296F, 89F
            }, {
                303F, 301F
            }, {
                306F, 496F
            }, {
                496F, 501F
            }
        }, {
            {
                136F, 114F
            }, {
                494F, 80F
            }, {
                364F, 225F
            }, {
                137F, 424F
            }, {
                472F, 457F
            }
        }, {
            {
                107F, 210F
            }, {
                404F, 199F
            }, {
                117F, 462F
            }, {
                234F, 464F
            }, {
                432F, 455F
            }
        }, {
            {
                321F, 89F
            }, {
                94F, 244F
            }, {
                300F, 281F
            }, {
                513F, 202F
            }, {
                259F, 480F
            }
        }, {
            {
                371F, 86F
            }, {
                104F, 217F
            }, {
                299F, 292F
            }, {
                517F, 362F
            }, {
                244F, 500F
            }
        }, {
            {
                331F, 77F
            }, {
                64F, 250F
            }, {
                285F, 309F
            }, {
                516F, 328F
            }, {
                242F, 510F
            }
        }, {
            {
                321F, 89F
            }, {
                94F, 244F
            }, {
                300F, 281F
            }, {
                513F, 202F
            }, {
                259F, 480F
            }
        }, {
            {
                291F, 115F
            }, {
                119F, 310F
            }, {
                309F, 298F
            }, {
                490F, 265F
            }, {
                330F, 471F
            }
        }, {
            {
                371F, 100F
            }, {
                114F, 222F
            }, {
                312F, 295F
            }, {
                491F, 336F
            }, {
                256F, 491F
            }
        }, {
            {
                362F, 75F
            }, {
                114F, 222F
            }, {
                309F, 274F
            }, {
                498F, 272F
            }, {
                257F, 508F
            }
        }, {
            {
                276F, 109F
            }, {
                182F, 300F
            }, {
                439F, 274F
            }, {
                192F, 488F
            }, {
                453F, 460F
            }
        }, {
            {
                119F, 314F
            }, {
                284F, 110F
            }, {
                300F, 302F
            }, {
                317F, 488F
            }, {
                475F, 283F
            }
        }, {
            {
                107F, 67F
            }, {
                191F, 226F
            }, {
                111F, 379F
            }, {
                184F, 526F
            }, {
                462F, 294F
            }
        }, {
            {
                96F, 80F
            }, {
                480F, 76F
            }, {
                297F, 292F
            }, {
                70F, 510F
            }, {
                500F, 492F
            }
        }, {
            {
                129F, 83F
            }, {
                451F, 106F
            }, {
                303F, 291F
            }, {
                94F, 466F
            }, {
                463F, 504F
            }
        }, {
            {
                307F, 83F
            }, {
                70F, 300F
            }, {
                296F, 300F
            }, {
                523F, 300F
            }, {
                300F, 513F
            }
        }, {
            {
                84F, 133F
            }, {
                416F, 90F
            }, {
                281F, 309F
            }, {
                156F, 509F
            }, {
                482F, 443F
            }
        }
    };
    /**
     * The 42 frame drawables, from piccollage5_1 at index 0 to piccollage5_42 at index 41.
     * Position k here pairs with layoutPoints[k]: for example, collageImageIds[9] is
     * piccollage5_10, and layoutPoints[9] starts at (182, 162). The field is final, but the
     * array's elements can still be overwritten by any code holding it.
     */
    public static final int collageImageIds[] = {
        R.drawable.piccollage5_1, R.drawable.piccollage5_2, R.drawable.piccollage5_3, R.drawable.piccollage5_4, R.drawable.piccollage5_5, R.drawable.piccollage5_6, R.drawable.piccollage5_7, R.drawable.piccollage5_8, R.drawable.piccollage5_9, R.drawable.piccollage5_10, 
        R.drawable.piccollage5_11, R.drawable.piccollage5_12, R.drawable.piccollage5_13, R.drawable.piccollage5_14, R.drawable.piccollage5_15, R.drawable.piccollage5_16, R.drawable.piccollage5_17, R.drawable.piccollage5_18, R.drawable.piccollage5_19, R.drawable.piccollage5_20, 
        R.drawable.piccollage5_21, R.drawable.piccollage5_22, R.drawable.piccollage5_23, R.drawable.piccollage5_24, R.drawable.piccollage5_25, R.drawable.piccollage5_26, R.drawable.piccollage5_27, R.drawable.piccollage5_28, R.drawable.piccollage5_29, R.drawable.piccollage5_30, 
        R.drawable.piccollage5_31, R.drawable.piccollage5_32, R.drawable.piccollage5_33, R.drawable.piccollage5_34, R.drawable.piccollage5_35, R.drawable.piccollage5_36, R.drawable.piccollage5_37, R.drawable.piccollage5_38, R.drawable.piccollage5_39, R.drawable.piccollage5_40, 
        R.drawable.piccollage5_41, R.drawable.piccollage5_42
    };
    /**
     * A shared tag string set to "App". It is static but not final, so assigning to it changes the
     * value for every reader.
     */
    public static String logTag = "App";

    // Returns the slot positions for a collage frame drawable, or null for an unknown one
    public final float[][] getLayoutPoints(int i)
    {
        // Stays null only when the switch reaches default, so callers must check for null before
        // indexing the result.
        float[][] points;
        // The cases run in the text order of the resource names (1, 10 to 19, 2, 20 to 29, and so
        // on), not in numeric order. A switch does not depend on case order, and each name's
        // number N still maps to index N-1.
        switch (i)
        {
            // The first frame maps to index 0, whose five points are (150,85), (450,85),
            // (150,265), (450,265) and (300,450).
            case R.drawable.piccollage5_1:
                // Each point group is five {x, y} rows. Across all 42 groups, every coordinate
                // lies between 64 and 526.
                points = layoutPoints[0];
                // Every case ends with break. Without it, control would fall into the next case
                // and overwrite points with another frame's group.
                break;
            // Number 10 maps to index 9, not 10, so the result's first point is (182, 162) and not
            // the (277, 107) stored at index 10.
            case R.drawable.piccollage5_10:
                points = layoutPoints[9];
                break;
            case R.drawable.piccollage5_11:
                points = layoutPoints[10];
                break;
            case R.drawable.piccollage5_12:
                points = layoutPoints[11];
                break;
            case R.drawable.piccollage5_13:
                points = layoutPoints[12];
                break;
            case R.drawable.piccollage5_14:
                points = layoutPoints[13];
                break;
            case R.drawable.piccollage5_15:
                points = layoutPoints[14];
                break;
            case R.drawable.piccollage5_16:
                points = layoutPoints[15];
                break;
            case R.drawable.piccollage5_17:
                points = layoutPoints[16];
                break;
            case R.drawable.piccollage5_18:
                points = layoutPoints[17];
                break;
            case R.drawable.piccollage5_19:
                points = layoutPoints[18];
                break;
            // piccollage5_2 comes after the teens only because of text sorting. It maps to index
            // 1, whose first point is (100, 90).
            case R.drawable.piccollage5_2:
                points = layoutPoints[1];
                break;
            // Frame 20 maps to index 19, first point (121, 109).
            case R.drawable.piccollage5_20:
                points = layoutPoints[19];
                break;
            case R.drawable.piccollage5_21:
                points = layoutPoints[20];
                break;
            case R.drawable.piccollage5_22:
                points = layoutPoints[21];
                break;
            case R.drawable.piccollage5_23:
                points = layoutPoints[22];
                break;
            case R.drawable.piccollage5_24:
                points = layoutPoints[23];
                break;
            case R.drawable.piccollage5_25:
                points = layoutPoints[24];
                break;
            case R.drawable.piccollage5_26:
                points = layoutPoints[25];
                break;
            case R.drawable.piccollage5_27:
                points = layoutPoints[26];
                break;
            case R.drawable.piccollage5_28:
                points = layoutPoints[27];
                break;
            case R.drawable.piccollage5_29:
                points = layoutPoints[28];
                break;
            // Frame 3 maps to index 2, first point (200, 175).
            case R.drawable.piccollage5_3:
                points = layoutPoints[2];
                break;
            // Frame 30 maps to index 29, first point (371, 86).
            case R.drawable.piccollage5_30:
                points = layoutPoints[29];
                break;
            case R.drawable.piccollage5_31:
                points = layoutPoints[30];
                break;
            case R.drawable.piccollage5_32:
                points = layoutPoints[31];
                break;
            case R.drawable.piccollage5_33:
                points = layoutPoints[32];
                break;
            case R.drawable.piccollage5_34:
                points = layoutPoints[33];
                break;
            case R.drawable.piccollage5_35:
                points = layoutPoints[34];
                break;
            case R.drawable.piccollage5_36:
                points = layoutPoints[35];
                break;
            case R.drawable.piccollage5_37:
                points = layoutPoints[36];
                break;
            case R.drawable.piccollage5_38:
                points = layoutPoints[37];
                break;
            case R.drawable.piccollage5_39:
                points = layoutPoints[38];
                break;
            // Frame 4 maps to index 3, first point (100, 120).
            case R.drawable.piccollage5_4:
                points = layoutPoints[3];
                break;
            // Frame 40 maps to index 39, first point (129, 83).
            case R.drawable.piccollage5_40:
                points = layoutPoints[39];
                break;
            case R.drawable.piccollage5_41:
                points = layoutPoints[40];
                break;
            // The last frame maps to index 41, the final entry of layoutPoints. Adding a frame 43
            // needs three changes: a new points group in layoutPoints, a new id in collageImageIds
            // and a new case here. Otherwise the lookup returns null or indexes past the end of
            // the table.
            case R.drawable.piccollage5_42:
                points = layoutPoints[41];
                break;
            // Frame 5 maps to index 4, first point (130, 90).
            case R.drawable.piccollage5_5:
                points = layoutPoints[4];
                break;
            case R.drawable.piccollage5_6:
                points = layoutPoints[5];
                break;
            case R.drawable.piccollage5_7:
                points = layoutPoints[6];
                break;
            case R.drawable.piccollage5_8:
                points = layoutPoints[7];
                break;
            // Frame 9 maps to index 8, first point (100, 130), the last case before default.
            case R.drawable.piccollage5_9:
                points = layoutPoints[8];
                break;
            // Any id outside the 42 frames yields null rather than an exception. This includes 0
            // and the id of any other drawable.
            default:
                points = null;
                break;
        }
        // Returns the inner array itself, not a copy. A caller that writes into it changes the
        // shared table for every later lookup of that frame.
        return points;
    }
}
