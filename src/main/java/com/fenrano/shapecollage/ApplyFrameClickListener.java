/*
 * Click handler that starts an ApplyFrameTask for the activity, then clears the activity's flagD
 * if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ApplyFrameClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    ApplyFrameClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        new ApplyFrameTask(activity).execute(new String[0]);
        if (activity.flagD) {
            activity.flagD = false;
        }
    }
}
