/*
 * Enum with two constants, Ubhais and Aaadis, and no fields or methods.
 */
package com.fenrano.shapecollage;

public enum OptionKind {
    Ubhais,
    Aaadis
}
