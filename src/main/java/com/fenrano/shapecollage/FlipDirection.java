/*
 * Two directions accepted by flipBitmap; the flip chain uses Aaadis.
 */
package com.fenrano.shapecollage;

public enum FlipDirection {
    Ubhais, Aaadis
}
