package com.bramerel.collage.newonline;

import com.fenrano.shapecollage.TouchInfo2;

/**
 * Interface callback for onItemClick event
 *
 */
public interface OnItemClickListener {
	/**
	 * The item is passed as Object, so receivers must cast it themselves.
	 */
	void onItemClick(Object item, TouchInfo2 pos, int avatarType);

}
