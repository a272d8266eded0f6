/*
 * Click handler that starts an ApplyBorderTask for the activity, then clears the activity's flagD
 * if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ApplyBorderClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    ApplyBorderClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        new ApplyBorderTask(activity).execute(new String[0]);
        if (activity.flagD) {
            activity.flagD = false;
        }
    }
}
