/*
 * Holds one public array of four int values in ascending order.
 */
package com.fenrano.shapecollage;

public class ThumbnailDrawableIds {
    public static final int[] drawableIds = {

                2130837808,
                2130837809,
                2130837810,
                2130837811,

    };
}
