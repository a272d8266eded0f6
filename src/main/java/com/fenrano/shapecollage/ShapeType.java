/*
 * Two shape kinds, Ubhais and Aaadis, held as plain constants.
 */
package com.fenrano.shapecollage;

public enum ShapeType {
    Ubhais, Aaadis
}
