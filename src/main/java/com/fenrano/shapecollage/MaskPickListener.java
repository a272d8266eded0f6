/*
 * Click handler for a mask thumbnail. The view id is an index shared by the parallel maskResources
 * and maskIds arrays.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class MaskPickListener implements View.OnClickListener {

	private final ImageView view;
	private final OnStickerTabListener callback;
	MaskPickListener(ImageView view,
			OnStickerTabListener listener) {
		this.view = view;
		this.callback = listener;
	}

	@Override
	public void onClick(View v) {

		// The static selection is set before the callback is notified, so it is already current
		// when onTabSelected runs.
		ResourceGridPopulator.selectedMaskResource = ResourceGridPopulator.maskResources[view.getId()];
		callback.onTabSelected(ResourceGridPopulator.maskIds[view.getId()]);

	}
}
