/*
 * Two collage styles; declaration order gives Ubhais ordinal 0 and Aaadis ordinal 1.
 */
package com.fenrano.shapecollage;

public enum CollageStyle {
	
	Ubhais, Aaadis
}
