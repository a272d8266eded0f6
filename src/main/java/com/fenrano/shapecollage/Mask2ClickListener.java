/*
 * On click, starts a Mask2Task for the OctaActivity with no arguments, then clears the activity's
 * showFlagD flag if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class Mask2ClickListener implements View.OnClickListener {

    final OctaActivity activity;

    Mask2ClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        (new Mask2Task(activity)).execute(new String[0]);
        if (activity.showFlagD) {
            activity.showFlagD = false;
        }
    }
}
