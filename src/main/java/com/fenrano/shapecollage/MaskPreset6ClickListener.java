/*
 * On click, starts a MaskPreset6Task for the OctaActivity with no arguments, then clears the
 * activity's showFlagD flag if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class MaskPreset6ClickListener implements View.OnClickListener {

    final OctaActivity activity;

    MaskPreset6ClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        (new MaskPreset6Task(activity)).execute(new String[0]);
        if (activity.showFlagD) {
            activity.showFlagD = false;
        }
    }
}
