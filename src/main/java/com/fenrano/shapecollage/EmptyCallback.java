/*
 * ViewCallback with an empty onMove, so move notifications are ignored here.
 */
package com.fenrano.shapecollage;

class EmptyCallback implements com.view.ViewCallback {
    final Star_Message_Cross cross;

    EmptyCallback(Star_Message_Cross a) {
        cross = a;
    }

    @Override
    public void onMove() {
    }
}
