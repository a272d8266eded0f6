/*
 * Callback receiving an item, its TouchInfo2 position and an avatarType.
 */
package com.bramerel.collage.newonline;

import com.fenrano.shapecollage.TouchInfo2;

public interface OnItemLongClickListener {
	void onItemLongClick(Object item, TouchInfo2 pos, int avatarType);
}
