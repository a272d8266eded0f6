/*
 * Holds one public array of fifteen int values, kept in the order listed rather than sorted.
 */
package com.fenrano.shapecollage;

public class BackgroundDrawableIds {
    public static final int[] drawableIds = {
            2130839249, 2130839256, 2130839257, 2130839258, 2130839259, 2130839260, 2130839261,
            2130839262, 2130839263, 2130839250, 2130839251, 2130839252, 2130839253, 2130839254,
            2130839255,
    };
}
