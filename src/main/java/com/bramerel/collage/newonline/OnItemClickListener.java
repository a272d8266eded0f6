package com.bramerel.collage.newonline;

import com.fenrano.shapecollage.TouchPoint;

/**
 * Interface callback for onItemClick event
 *
 */
public interface OnItemClickListener {
	void onItemClick(Object item, TouchPoint pos, int avatarType);

}
