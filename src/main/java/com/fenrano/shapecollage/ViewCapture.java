package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

// Draws a laid-out view (the creative shapes' lin_save) into a bitmap of the given size
public class ViewCapture {

	public static Bitmap capture(View v, int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		v.draw(canvas);
		return bitmap;
	}
}
