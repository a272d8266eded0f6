/*
 * Two-constant mode type; FlipPhotoClickListener passes Aaadis to the owner's flipBitmap.
 */
package com.fenrano.shapecollage;

public enum FlipMode3 {
    Ubhais,
    Aaadis;
}
