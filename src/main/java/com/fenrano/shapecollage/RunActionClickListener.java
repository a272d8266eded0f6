/*
 * Click handler that forwards every click to the activity's showDeleteDialog, ignoring which view
 * was clicked.
 */
package com.fenrano.shapecollage;

import android.view.View;

class RunActionClickListener implements View.OnClickListener {
    final OctaActivity activity;

    RunActionClickListener(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showDeleteDialog();
    }
}
