/*
 * Click handler that reports the stored button's id, not the clicked view's, to the tool panel's
 * callback as the tab to show.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class ToolClickListener implements View.OnClickListener {
	final ImageGridAdapter4 toolPanel;
	private final ImageView button;
	ToolClickListener(ImageGridAdapter4 panel, ImageView btn) {
		toolPanel = panel;
		button = btn;
	}
	@Override
	public void onClick(View v) {
		toolPanel.callback.onTabShown(button.getId());
	}
}
