/*
 * Click handler that hides the activity's mainView, removing it from layout with GONE, and shows
 * the shapesScroll panel in its place.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowPanelAClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    ShowPanelAClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        activity.mainView.setVisibility(View.GONE);
        activity.shapesScroll.setVisibility(View.VISIBLE);
    }
}
