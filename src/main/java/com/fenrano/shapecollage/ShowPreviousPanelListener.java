/*
 * Reverses the panel switch by hiding shapeScroll and showing mainView again.
 * AppUtils.showInterstitial is called only after both visibility changes are made.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowPreviousPanelListener implements View.OnClickListener {
    final OctaActivity activity;

    ShowPreviousPanelListener(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shapeScroll.setVisibility(View.GONE);
        this.activity.mainView.setVisibility(View.VISIBLE);
        AppUtils.showInterstitial();
    }
}
