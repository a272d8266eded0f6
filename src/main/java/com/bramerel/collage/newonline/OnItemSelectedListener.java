package com.bramerel.collage.newonline;

import com.fenrano.shapecollage.TouchInfo2;

/**
 * Interface callback for onItemSelected event
 *
 */
public interface OnItemSelectedListener {
    /**
     * The item is passed as Object, so receivers must cast it themselves.
     */
    void onItemSelected(Object item, TouchInfo2 pos, int avatarType);
}
