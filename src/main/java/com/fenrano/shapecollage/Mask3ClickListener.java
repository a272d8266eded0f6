/*
 * On click, starts a Mask3Task for the OctaActivity with no arguments, then clears the activity's
 * showFlagD flag if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class Mask3ClickListener implements View.OnClickListener {

    final OctaActivity activity;

    Mask3ClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        (new Mask3Task(activity)).execute(new String[0]);
        if (activity.showFlagD) {
            activity.showFlagD = false;
        }
    }
}
