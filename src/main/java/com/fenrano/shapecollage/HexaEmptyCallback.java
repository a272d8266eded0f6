/*
 * ViewCallback for HexaActivity whose onMove does nothing, so move events have no effect.
 */
package com.fenrano.shapecollage;

class HexaEmptyCallback implements com.view.ViewCallback {

    final HexaActivity activity;

    HexaEmptyCallback(HexaActivity activity) {
        this.activity = activity;
    }

    public void onMove() {
    }
}
