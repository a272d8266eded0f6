/*
 * Click handler that opens the activity's color picker by calling showColorPicker with true.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ApplyImageClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    ApplyImageClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showColorPicker(true);
    }
}
