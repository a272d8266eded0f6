package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.view.TouchImageView;

class RotateBitmapListener implements View.OnClickListener {
	final HexaActivity activity;
	private final TouchImageView imageView;

	RotateBitmapListener(HexaActivity activity, TouchImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		try {
			Matrix m = new Matrix();
			m.postRotate(90);
			AppState.sourceBitmap = Bitmap.createBitmap(AppState.sourceBitmap, 0, 0,
					AppState.sourceBitmap.getWidth(), AppState.sourceBitmap.getHeight(), m, true);
			imageView.setImageBitmap(AppState.sourceBitmap);
		} catch (Exception e) {
		}
	}
}
