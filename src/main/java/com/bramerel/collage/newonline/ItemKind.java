/*
 * Two-constant enum whose only values are Ubhais and Aaadis.
 */
package com.bramerel.collage.newonline;

public enum ItemKind {
    Ubhais, Aaadis
}
