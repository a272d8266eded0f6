/*
 * Click handler that sets isCircleShape so the next save takes the circle path, then opens the
 * gallery, ignoring any exception it throws.
 */
package com.fenrano.shapecollage;

import android.view.View;

class EnableSaveClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    EnableSaveClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        activity.isCircleShape = true;
        try {
            activity.openGallery();
        } catch (Exception ex) {
        }
    }
}
