/*
 * Sends the colour of a tapped swatch to the callback as a colour int parsed from its hex string.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
	private final OnStickerTabListener callback;
	private final ImageView thumbView;

	ColorClickListener(OnStickerTabListener callback, ImageView thumbView) {
		this.callback = callback;
		this.thumbView = thumbView;
	}

	@Override
	public void onClick(View v) {

		// The view id is the swatch's index into ThumbnailPopulator.colorValues, as set by
		// populateColors, so that method must run before any tap.
		callback.onTabScrolled(Color.parseColor(ThumbnailPopulator.colorValues[thumbView.getId()]));

	}
}
