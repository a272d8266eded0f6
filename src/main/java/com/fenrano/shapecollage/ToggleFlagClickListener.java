/*
 * Click handler that opens the activity's background color picker through showBgColorPicker,
 * always passing true.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ToggleFlagClickListener implements View.OnClickListener {
    final OctaActivity activity;

    ToggleFlagClickListener(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showBgColorPicker(true);
    }
}
