/*
 * Two-value enum whose constants are Ubhais and Aaadis, in that order.
 */
package com.fenrano.shapecollage;

public enum ShapeOption {
    Ubhais,
    Aaadis
}
