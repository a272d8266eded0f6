/*
 * Enum with the two constants Ubhais and Aaadis.
 */
package com.fenrano.shapecollage;

public enum ImageTarget {
	Ubhais,
	Aaadis
}
