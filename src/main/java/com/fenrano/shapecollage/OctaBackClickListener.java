/*
 * Click handler that only calls shareImage on its OctaActivity, whichever view was clicked.
 */
package com.fenrano.shapecollage;

import android.view.View;

class OctaBackClickListener implements View.OnClickListener {

    final OctaActivity activity;

    OctaBackClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.shareImage();
    }
}
