/*
 * Click handler that hides shapeScroll, shows mainLayout, and then calls
 * AppUtils.showInterstitial.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowFirstViewClickListener implements View.OnClickListener {
    final Heart_Circle circle;

    ShowFirstViewClickListener(Heart_Circle main) { this.circle = main; }

    @Override
    public void onClick(View v) {

        circle.shapeScroll.setVisibility(View.GONE);
        circle.mainLayout.setVisibility(View.VISIBLE);
        AppUtils.showInterstitial();
    }
}
