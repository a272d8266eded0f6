/*
 * Sets the collage texture from the clicked toolbar view, opening a colour picker for the palette
 * entry.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ToolbarItemClickListener implements View.OnClickListener {

	final CollageViewer105c activity;

	ToolbarItemClickListener(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The view id indexes currentTextures, so every toolbar view's id must be a valid index
		// into that array.
		if (AppUtils.currentTextures[v.getId()] == R.drawable.adtext_palette) {
			// Starts at red with alpha enabled.
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(activity,
					Color.RED, true,
					new TexturePickerListener4(this));
			colorPickerDialog.show();
		} else {
			activity.textureRes = AppUtils.currentTextures[v.getId()];
			activity.collageView.setTexture(AppUtils.toTexture(activity.maskBitmapWithFrame(activity.textureRes)));

		}

	}// end onclick

}// end class
