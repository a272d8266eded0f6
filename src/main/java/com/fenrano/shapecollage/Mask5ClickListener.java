/*
 * On click, starts a Mask5Task for the OctaActivity with no arguments, then clears the activity's
 * showFlagD flag if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class Mask5ClickListener implements View.OnClickListener {

    final OctaActivity activity;

    Mask5ClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        (new Mask5Task(activity)).execute(new String[0]);
        if (activity.showFlagD) {
            activity.showFlagD = false;
        }
    }
}
