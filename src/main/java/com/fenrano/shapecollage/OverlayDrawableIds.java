/*
 * Holds one public array of fifteen int values in the listed order, which is not numeric order.
 */
package com.fenrano.shapecollage;

public class OverlayDrawableIds {

    public static final int[] drawableIds = {
            2130839264, 2130839271, 2130839272, 2130839273, 2130839274, 2130839275, 2130839276,
            2130839277, 2130839278, 2130839265, 2130839266, 2130839267, 2130839268, 2130839269,
            2130839270,
    };
}
