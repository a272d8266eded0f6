/*
 * A ViewCallback for Heart_Circle whose onMove does nothing, so move events reported through it
 * are ignored.
 */
package com.fenrano.shapecollage;

import com.view.ViewCallback;

class EmptyHeartCircleListener implements ViewCallback {
    final Heart_Circle heartCircle;

    EmptyHeartCircleListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onMove() {

    }
}
