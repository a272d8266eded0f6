/*
 * Names seven touch interaction states, NONE through CLICK.
 */
package com.fenrano.shapecollage;

enum TouchMode {

	NONE,

	DRAG,

	ZOOM_WITH_TWO_FINGER,

	ZOOM_WITH_ICON,

	DELETE,

	FLIP_HORIZONTAL,

	CLICK,

}
