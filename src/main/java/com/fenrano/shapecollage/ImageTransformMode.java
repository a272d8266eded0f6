package com.fenrano.shapecollage;

/**
 * Two modes for flipBitmap; CreateImageClickListener uses Aaadis.
 */
public enum ImageTransformMode {
    Ubhais,
    Aaadis
}
