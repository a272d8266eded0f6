/*
 * Click handler that reverses ShowPanelAClickListener: hides shapesScroll, shows mainView again,
 * then calls AppUtils.showInterstitial.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowPanelBClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    ShowPanelBClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shapesScroll.setVisibility(View.GONE);
        activity.mainView.setVisibility(View.VISIBLE);
        AppUtils.showInterstitial();
    }
}
