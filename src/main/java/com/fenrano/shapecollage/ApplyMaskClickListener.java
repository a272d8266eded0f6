/*
 * Click handler that starts an ApplyMaskTask for the activity, then clears the activity's flagD if
 * it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ApplyMaskClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    ApplyMaskClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        new ApplyMaskTask(activity).execute(new String[0]);
        if (activity.flagD) {
            activity.flagD = false;
        }
    }
}
