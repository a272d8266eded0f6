/*
 * On click, starts a ResetMaskTask and then clears showFlagD if it is set. The task runs
 * asynchronously, so the flag is cleared before the task finishes.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ResetMaskClickListener implements View.OnClickListener {
    final OctaActivity activity;

    ResetMaskClickListener(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    public void onClick(View view) {
        new ResetMaskTask(this.activity).execute(new String[0]);
        if (this.activity.showFlagD) {
            this.activity.showFlagD = false;
        }
    }
}
