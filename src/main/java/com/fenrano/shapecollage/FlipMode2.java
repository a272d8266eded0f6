/*
 * Two flip modes for CollageEditorActivity2.flipBitmap; the flip click uses Aaadis.
 */
package com.fenrano.shapecollage;

public enum FlipMode2 {
    Ubhais,
    Aaadis
}
