/*
 * Blurs a bitmap with the RenderScript blur intrinsic after first shrinking it to 40% of each
 * side. It returns the blurred, smaller bitmap, not one at the source size, and only reads the
 * source bitmap.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {

	@SuppressLint("NewApi")
	public static Bitmap blurBitmap(Context context,Bitmap key, float blurRadius) {

		// For example, a 1000 by 750 source gives a 400 by 300 working image, which is also the
		// size of the result.
		int width = Math.round(key.getWidth() * 0.4f);
		int height = Math.round(key.getHeight() * 0.4f);

		Bitmap inputBitmap = Bitmap.createScaledBitmap(key, width, height,false);
		Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

		RenderScript rs = RenderScript.create(context);

		ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs,Element.U8_4(rs));
		Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
		Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
		// ScriptIntrinsicBlur accepts radii above 0 and up to 25 and throws for anything outside
		// that range.
		theIntrinsic.setRadius(blurRadius);
		theIntrinsic.setInput(tmpIn);
		theIntrinsic.forEach(tmpOut);
		tmpOut.copyTo(outputBitmap);
		return outputBitmap;
	}
}
