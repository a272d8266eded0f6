/*
 * Holds one public array of sixteen int values; final fixes only the array reference, so the
 * elements remain writable.
 */
package com.fenrano.shapecollage;

public class BorderDrawableIds {

    public static final int[] drawableIds = {
            2130838020, 2130838028, 2130838029, 2130838030, 2130838031, 2130838032, 2130838033,
            2130838034, 2130838035, 2130838021, 2130838022, 2130838023, 2130838024, 2130838025,
            2130838026, 2130838027,
    };
    
    
}
