/*
 * Hides the main view and shows the shape scroll panel in its place, the reverse of
 * HidePanelClickListener.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
	final HexaActivity activity;

	ShowPanelClickListener(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.mainView.setVisibility(View.GONE);
		activity.shapeScroll.setVisibility(View.VISIBLE);
	}
}
