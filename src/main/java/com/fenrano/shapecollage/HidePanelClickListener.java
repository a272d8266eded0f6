/*
 * Hides the shape scroll panel, shows the main view again, then asks AppUtils to show an
 * interstitial; ShowPanelClickListener does the reverse swap.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
	final HexaActivity activity;

	HidePanelClickListener(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.shapeScroll.setVisibility(View.GONE);
		activity.mainView.setVisibility(View.VISIBLE);
		AppUtils.showInterstitial();
	}
}
