/*
 * Enum with two constants, Ubhais and Aaadis, and no fields or methods.
 */
package com.bramerel.collage.newonline;

public enum ImageSource {
    Ubhais,
    Aaadis
}
