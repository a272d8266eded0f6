/*
 * Writes a bitmap as name.PNG into the dcim folder named by AppSettings.photoFolder on external
 * storage, creating it when needed; the overload with a Context then asks the media scanner to
 * pick up the file. convolve is a 3x3 filter that PhotoFilters2.soften builds on.
 */
package photo.collage.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.fenrano.shapecollage.AppSettings;

import java.io.File;
import java.io.FileOutputStream;

public class ImageSaver {

	// writes <name>.PNG into dcim/<photoFolder> and lets the media scanner know
	public static boolean saveImage(Context context, Bitmap bitmap, int width, int height, String name) {
		// The scanner is told only after a successful write; the path here must match the one the
		// other overload builds.
		boolean saved = saveImage(bitmap, width, height, name);
		if (saved) {
			Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			media.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder, name + ".PNG")));
			context.sendBroadcast(media);
		}
		return saved;
	}

	public static boolean saveImage(Bitmap bitmap, int width, int height, String name) {
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder);
		try {
			if (!dir.exists()) {
				// If the folder can't be made, the FileOutputStream below fails, and the catch
				// turns that into false.
				dir.mkdirs();
			}
			FileOutputStream fo = new FileOutputStream(new File(dir, name + ".PNG"));
			// The quality value has no effect for PNG, which is lossless.
			boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
			fo.close();
			return saved;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	// 3x3 convolution, edge pixels repeated, alpha kept
	public static Bitmap convolve(Bitmap src, float[][] matrix) {
		int width = src.getWidth();
		int height = src.getHeight();
		int[] pixels = new int[width * height];
		int[] result = new int[width * height];
		src.getPixels(pixels, 0, width, 0, 0, width, height);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				float r = 0, g = 0, b = 0;
				for (int i = 0; i < 3; i++) {
					for (int j = 0; j < 3; j++) {
						// Positions outside the picture are clamped to the nearest edge; e.g. at x
						// = 0 the left column reads column 0 again.
						int p = pixels[Math.min(height - 1, Math.max(0, y + i - 1)) * width + Math.min(width - 1, Math.max(0, x + j - 1))];
						r += Color.red(p) * matrix[i][j];
						g += Color.green(p) * matrix[i][j];
						b += Color.blue(p) * matrix[i][j];
					}
				}
				// Alpha comes from the centre pixel alone; each channel sum is truncated and then
				// clamped to 0..255.
				result[y * width + x] = Color.argb(Color.alpha(pixels[y * width + x]),
						Math.min(255, Math.max(0, (int) r)), Math.min(255, Math.max(0, (int) g)), Math.min(255, Math.max(0, (int) b)));
			}
		}
		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(result, 0, width, 0, 0, width, height);
		return out;
	}
}
