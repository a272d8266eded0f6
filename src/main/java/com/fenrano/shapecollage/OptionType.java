/*
 * Defines an enum with two constants, Ubhais (ordinal 0) and Aaadis (ordinal 1).
 */
package com.fenrano.shapecollage;

public enum OptionType {

    Ubhais, Aaadis;

    private OptionType() {
    }

}
