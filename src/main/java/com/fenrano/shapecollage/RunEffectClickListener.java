/*
 * Click handler that starts an ApplyEffectTask for the activity, then clears the activity's flagD
 * if it was set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class RunEffectClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    RunEffectClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        new ApplyEffectTask(activity).execute(new String[0]);
        if (activity.flagD) {
            activity.flagD = false;
        }
    }
}
