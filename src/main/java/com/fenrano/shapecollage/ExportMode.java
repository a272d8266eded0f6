/*
 * Lists the two mode values accepted by ShapeCollageActivity.flipBitmap.
 */
package com.fenrano.shapecollage;

public enum ExportMode
{
    Ubhais, 
    Aaadis;
}
