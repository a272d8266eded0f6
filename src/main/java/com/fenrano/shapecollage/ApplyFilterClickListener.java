/*
 * Click handler that starts an ApplyFilterTask for the activity, then clears the activity's flagD
 * if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ApplyFilterClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    ApplyFilterClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        new ApplyFilterTask(activity).execute(new String[0]);
        if (activity.flagD) {
            activity.flagD = false;
        }
    }
}
