/*
 * ViewCallback that ignores move events, since onMove has an empty body.
 */
package com.fenrano.shapecollage;

class OctaEmptyCallback implements com.view.ViewCallback {

    final OctaActivity activity;

    OctaEmptyCallback(OctaActivity activity) {
        this.activity = activity;
    }

    public void onMove() {
    }
}
