/*
 * Click handler that forwards every click to the shared Heart_Circle screen as
 * pickShapeColor(true), whichever view was clicked.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ApplyClickListener implements View.OnClickListener {
    final Heart_Circle circle;

    ApplyClickListener(Heart_Circle main) { this.circle = main; }

    @Override
    public void onClick(View v) {

        circle.pickShapeColor(true);

    }
}
