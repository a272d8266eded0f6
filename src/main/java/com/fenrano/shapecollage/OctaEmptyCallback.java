package com.fenrano.shapecollage;

class OctaEmptyCallback implements com.view.CompletionListener {

    final OctaActivity activity;

    OctaEmptyCallback(OctaActivity activity) {
        this.activity = activity;
    }

    public void onComplete() {
    }
}
