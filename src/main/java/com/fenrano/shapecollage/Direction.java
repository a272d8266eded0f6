/*
 * Names the two axes, horizontal and vertical, as enum constants.
 */
package com.fenrano.shapecollage;

public enum Direction {
    HORIZONTAL,
    VERTICAL
}
