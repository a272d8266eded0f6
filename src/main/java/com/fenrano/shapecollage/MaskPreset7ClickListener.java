/*
 * On click, starts a MaskPreset7Task for the OctaActivity with no arguments, then clears the
 * activity's showFlagD flag if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class MaskPreset7ClickListener implements View.OnClickListener {

    final OctaActivity activity;

    MaskPreset7ClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        (new MaskPreset7Task(activity)).execute(new String[0]);
        if (activity.showFlagD) {
            activity.showFlagD = false;
        }
    }
}
