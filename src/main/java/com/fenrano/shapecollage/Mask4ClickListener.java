/*
 * On click, starts a Mask4Task for the OctaActivity with no arguments, then clears the activity's
 * showFlagD flag if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class Mask4ClickListener implements View.OnClickListener {

    final OctaActivity activity;

    Mask4ClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        (new Mask4Task(activity)).execute(new String[0]);
        if (activity.showFlagD) {
            activity.showFlagD = false;
        }
    }
}
