/*
 * Switches panels by hiding mainView and showing shapeScroll. GONE removes mainView from the
 * layout, so it takes no space while shapeScroll is visible.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowNextPanelListener implements View.OnClickListener {
    final OctaActivity activity;

    ShowNextPanelListener(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mainView.setVisibility(View.GONE);
        this.activity.shapeScroll.setVisibility(View.VISIBLE);
    }
}
