/*
 * Click handler that hides mainLayout and shows shapeScroll, the reverse of
 * ShowFirstViewClickListener but with no interstitial call.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowSecondViewClickListener implements View.OnClickListener {
    final Heart_Circle circle;

    ShowSecondViewClickListener(Heart_Circle main) {this.circle = main; }

    @Override
    public void onClick(View v) {

        circle.mainLayout.setVisibility(View.GONE);
        circle.shapeScroll.setVisibility(View.VISIBLE);

    }
}
