/*
 * ViewCallback whose onMove does nothing, so moves reported by the view trigger no action.
 */
package com.fenrano.shapecollage;

class NoOpCallback implements com.view.ViewCallback {
    final TriangleActivity activity;

    NoOpCallback(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onMove() {
    }
}
