/*
 * On click, starts a Mask1Task for the OctaActivity with no arguments, then clears the activity's
 * showFlagD flag if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class Mask1ClickListener implements View.OnClickListener {

    final OctaActivity activity;

    Mask1ClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        (new Mask1Task(activity)).execute(new String[0]);
        if (activity.showFlagD) {
            activity.showFlagD = false;
        }
    }
}
