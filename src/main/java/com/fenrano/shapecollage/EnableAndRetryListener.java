/*
 * On click, sets the activity's cropCircle flag first, so it is already true when the photo picker
 * opens. Any exception from opening the picker is swallowed.
 */
package com.fenrano.shapecollage;

import android.view.View;

class EnableAndRetryListener implements View.OnClickListener {
    final OctaActivity activity;

    EnableAndRetryListener(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cropCircle = true;
        try {
            this.activity.openPhotoPicker();
        } catch (Exception e) {
        }
    }
}
