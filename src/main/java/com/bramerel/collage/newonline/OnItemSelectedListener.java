package com.bramerel.collage.newonline;

import com.fenrano.shapecollage.TouchPoint;

/**
 * Interface callback for onItemSelected event
 *
 */
public interface OnItemSelectedListener {
    void onItemSelected(Object item, TouchPoint pos, int avatarType);
}
