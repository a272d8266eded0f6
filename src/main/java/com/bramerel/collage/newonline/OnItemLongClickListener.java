package com.bramerel.collage.newonline;

import com.fenrano.shapecollage.TouchPoint;

public interface OnItemLongClickListener {
	void onItemLongClick(Object item, TouchPoint pos, int avatarType);
}
