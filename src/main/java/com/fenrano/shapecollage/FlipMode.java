/*
 * Enum with two constants, Ubhais and Aaadis, whose declared order gives them ordinals 0 and 1.
 */
package com.fenrano.shapecollage;

public enum FlipMode
{
Ubhais, Aaadis
}
