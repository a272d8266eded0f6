/*
 * Click handler for one frame thumbnail, holding the callback and the thumbnail's ImageView.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FramePickListener implements View.OnClickListener {

	private final OnStickerTabListener callback;
	private final ImageView view;
	FramePickListener(OnStickerTabListener callback, ImageView view) {
		this.callback = callback;
		this.view = view;
	}
	@Override
	public void onClick(View v) {
		// The view id is the thumbnail's index in ResourceGridPopulator.frameIds, so id 3 sends
		// frameIds[3] to onTabScrolled.
		callback.onTabScrolled(ResourceGridPopulator.frameIds[view.getId()]); 
	}
}
