/*
 * Click handler that calls the activity's showDeleteConfirm when its view is tapped.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    SecondActionClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showDeleteConfirm();
    }
}
