/*
 * Click handler that calls the activity's shareImage when its view is tapped.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FirstActionClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    FirstActionClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shareImage();
    }
}
