package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.k;

class ToolbarItemClickListener implements View.OnClickListener {

	final CollageViewer105c activity;

	ToolbarItemClickListener(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtils.textureResources[v.getId()] == R.drawable.adtext_palette) {
			k colorPickerDialog = new k(activity,
					Color.RED, true,
					new TexturePickerListener4(this));
			colorPickerDialog.d();
		} else {
			activity.textureRes = AppUtils.textureResources[v.getId()];
			activity.collageView.setTexture(AppUtils.toTexture(activity.maskBitmapWithFrame(activity.textureRes)));

		}

	}// end onclick

}// end class
