/*
 * Passes the texture id stored in ThumbnailPopulator.textureIds at the tapped thumbnail's view id
 * to the tab callback, so each thumbnail's view id is also its index into that array.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener10 implements View.OnClickListener {
	private final OnStickerTabListener callback;
	private final ImageView thumbView;

	TextureClickListener10(OnStickerTabListener callback, ImageView thumbView) {
		this.callback = callback;
		this.thumbView = thumbView;
	}

	@Override
	public void onClick(View v) {
		callback.onTabSelected(ThumbnailPopulator.textureIds[thumbView.getId()]);
	}
}
