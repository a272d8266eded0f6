/*
 * Rotates the shared BitmapCache source image by 90 degrees on each click and shows it in the
 * given view.
 */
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
			// The rotated copy replaces the shared source, so width and height swap, e.g. 400×300
			// becomes 300×400; any failure, such as a missing source, is swallowed and the view
			// stays unchanged.
			BitmapCache.sourceBitmap = Bitmap.createBitmap(BitmapCache.sourceBitmap, 0, 0,
					BitmapCache.sourceBitmap.getWidth(), BitmapCache.sourceBitmap.getHeight(), m, true);
			imageView.setImageBitmap(BitmapCache.sourceBitmap);
		} catch (Exception e) {
		}
	}
}
