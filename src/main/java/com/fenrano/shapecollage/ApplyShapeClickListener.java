/*
 * Click handler that starts an ApplyShapeTask for the activity, then clears the activity's flagD
 * if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ApplyShapeClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    ApplyShapeClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        new ApplyShapeTask(activity).execute(new String[0]);
        if (activity.flagD) {
            activity.flagD = false;
        }
    }
}
