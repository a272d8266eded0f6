/*
 * Names the two collage modes, Ubhais and Aaadis, as enum constants.
 */
package com.fenrano.shapecollage;

public enum CollageMode {
    Ubhais, Aaadis
}
