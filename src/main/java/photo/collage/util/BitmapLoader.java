/*
 * Loads an image file into a Bitmap in two decode passes. A bounds-only pass picks a power-of-two
 * sample size, a full decode follows, and one Matrix then scales and rotates the result only when
 * needed. Any exception yields null.
 */
package photo.collage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

public class BitmapLoader {

	// decodes the file at path, sampled and scaled to fit maxWidth x maxHeight, turned upright by its EXIF orientation
	public static Bitmap loadBitmap(Context context, int maxWidth, int maxHeight, boolean rotate, String uri, String path) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			int sampleSize = 1;
			// The sample size doubles while the next halving would still exceed a bound. For
			// 4000x3000 into 1000x1000, the loop stops at 2, which decodes 2000x1500, and the
			// scale step then takes this to 1000x750.
			while (options.outWidth / (sampleSize * 2) > maxWidth || options.outHeight / (sampleSize * 2) > maxHeight) {
				sampleSize *= 2;
			}
			// A fresh Options object drops inJustDecodeBounds, so this pass returns pixels.
			options = new BitmapFactory.Options();
			options.inSampleSize = sampleSize;
			Bitmap bitmap = BitmapFactory.decodeFile(path, options);
			if (bitmap == null) {
				return null;
			}
			int degrees = 0;
			if (rotate) {
				int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
					degrees = 90;
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
					degrees = 180;
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
					degrees = 270;
				}
			}
			// At 90 or 270 degrees, width and height swap, so the fit is measured on the upright
			// image.
			int w = degrees % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
			int h = degrees % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
			float scale = Math.min(1f, Math.min((float) maxWidth / w, (float) maxHeight / h));
			// The decoded bitmap is returned as is when it already fits and needs no turning,
			// which avoids a copy.
			if (scale == 1f && degrees == 0) {
				return bitmap;
			}
			Matrix matrix = new Matrix();
			matrix.postScale(scale, scale);
			matrix.postRotate(degrees);
			return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		} catch (Exception e) {
			return null;
		}
	}
}
