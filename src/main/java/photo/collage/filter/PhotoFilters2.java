/*
 * Every public filter copies the pixels with getPixels and changes them one by one in an int
 * array. create then writes them into a new ARGB_8888 bitmap, so the source is never changed.
 * curve, gamma and posterize first build a 256-entry table that applyTable looks each channel up
 * in. The two-bitmap blends read the layer pixel at the same index, so the layer needs the
 * source's size for positions to match. Most filters keep each pixel's alpha; adjustOpacity
 * changes it and stackBlur averages it.
 */
package photo.collage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

// the pixel primitives PhotoFilters' recipes are made of; each returns a new bitmap
public class PhotoFilters2 {

	// adds an offset to each colour channel
	public static Bitmap addRgbOffset(Bitmap src, int red, int green, int blue) {
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			// Results are clamped, e.g. red 250 plus 20 becomes 255.
			px[i] = Color.argb(Color.alpha(p), clamp(Color.red(p) + red), clamp(Color.green(p) + green), clamp(Color.blue(p) + blue));
		}
		return create(src, px);
	}

	public static Bitmap adjustBrightness(Bitmap src, int value) {
		return addRgbOffset(src, value, value, value);
	}

	// value in percent: stretches the channels away from (or towards) the middle grey
	public static Bitmap adjustContrast(Bitmap src, int value) {
		// The factor is squared, e.g. 50 gives 1.5 squared = 2.25, so a channel of 160 becomes
		// (160 - 128) x 2.25 + 128 = 200; -100 gives 0, turning everything grey 128.
		double contrast = Math.pow((100 + value) / 100.0, 2);
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			px[i] = Color.argb(Color.alpha(p), clamp((int) ((Color.red(p) - 128) * contrast + 128)),
					clamp((int) ((Color.green(p) - 128) * contrast + 128)), clamp((int) ((Color.blue(p) - 128) * contrast + 128)));
		}
		return create(src, px);
	}

	// value in percent: -100 is grey, 0 unchanged
	public static Bitmap adjustSaturation(Bitmap src, int value) {
		float s = 1 + value / 100f;
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			int gray = luminance(p);
			// Each channel moves away from the pixel's luminance by s; e.g. value 50 gives s =
			// 1.5, so red 200 with grey 100 becomes 250.
			px[i] = Color.argb(Color.alpha(p), clamp((int) (gray + (Color.red(p) - gray) * s)),
					clamp((int) (gray + (Color.green(p) - gray) * s)), clamp((int) (gray + (Color.blue(p) - gray) * s)));
		}
		return create(src, px);
	}

	// turns the hue by degrees, adds to saturation and value (0..1)
	public static Bitmap adjustHsv(Bitmap src, float hue, float saturation, float value) {
		int[] px = getPixels(src);
		float[] hsv = new float[3];
		for (int i = 0; i < px.length; i++) {
			Color.colorToHSV(px[i], hsv);
			// Adding 360 before the modulo keeps turns down to -360 in range, e.g. 10 - 30 + 360 =
			// 340.
			hsv[0] = (hsv[0] + hue + 360) % 360;
			hsv[1] = Math.min(1, Math.max(0, hsv[1] + saturation));
			hsv[2] = Math.min(1, Math.max(0, hsv[2] + value));
			px[i] = Color.HSVToColor(Color.alpha(px[i]), hsv);
		}
		return create(src, px);
	}

	// moves each channel by amount towards the lightness level (percent)
	public static Bitmap adjustLightness(Bitmap src, float lightness, float amount) {
		// Percent to a channel level, e.g. 50 gives 127.5; amount 0 changes nothing and 1 sets
		// every channel to this level.
		float target = lightness * 255 / 100;
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			px[i] = Color.argb(Color.alpha(p), clamp((int) (Color.red(p) + (target - Color.red(p)) * amount)),
					clamp((int) (Color.green(p) + (target - Color.green(p)) * amount)), clamp((int) (Color.blue(p) + (target - Color.blue(p)) * amount)));
		}
		return create(src, px);
	}

	// takes value percent off the opacity
	public static Bitmap adjustOpacity(Bitmap src, int value) {
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			// Multiplies before dividing, e.g. alpha 255 with value 40 gives 255 x 60 / 100 = 153;
			// values over 100 clamp to 0.
			px[i] = (px[i] & 0xffffff) | (clamp(Color.alpha(px[i]) * (100 - value) / 100) << 24);
		}
		return create(src, px);
	}

	// gradient map: dark pixels take the first colour, middle ones the second, light ones the third
	public static Bitmap applyColorLut(Bitmap src, int dark, int middle, int light) {
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			int l = luminance(px[i]);
			// Luminance 0..127 runs dark to middle, 128..255 middle to light; only the map
			// colours' RGB is used, the alpha stays the pixel's own.
			int c = l < 128 ? mix(dark, middle, l / 127f) : mix(middle, light, (l - 128) / 127f);
			px[i] = (c & 0xffffff) | (Color.alpha(px[i]) << 24);
		}
		return create(src, px);
	}

	// tone curve through the ends, lifting the middle tones by value
	public static Bitmap applyCurve(Bitmap src, int value) {
		int[] table = new int[256];
		for (int c = 0; c < 256; c++) {
			// The sine is zero at both ends and largest in the middle, so 0 and 255 stay put; e.g.
			// value 30 lifts 128 to about 158.
			table[c] = clamp((int) Math.round(c + value * Math.sin(Math.PI * c / 255)));
		}
		return applyTable(src, table);
	}

	// gamma 1 + value / 100
	public static Bitmap applyGamma(Bitmap src, int value) {
		int[] table = new int[256];
		for (int c = 0; c < 256; c++) {
			// Value 0 leaves channels unchanged; 100 gives exponent 0.5, so 64 becomes about 128.
			table[c] = clamp((int) Math.round(255 * Math.pow(c / 255.0, 1 / (1 + value / 100.0))));
		}
		return applyTable(src, table);
	}

	// lays a radial gradient from the centre colour to the edge colour over the picture, at opacity alpha (0..255)
	public static Bitmap applyVignette(Bitmap src, int centerColor, int edgeColor, int alpha) {
		int w = src.getWidth(), h = src.getHeight();
		int[] px = getPixels(src);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = mix(centerColor, edgeColor, distance(x, y, w, h));
				// Blend weight from the gradient colour's own alpha and the overall alpha; e.g. an
				// opaque edge colour with alpha 128 covers about half at the corners.
				float k = Color.alpha(c) / 255f * alpha / 255f;
				int p = px[y * w + x];
				px[y * w + x] = Color.argb(Color.alpha(p), (int) (Color.red(p) * (1 - k) + Color.red(c) * k),
						(int) (Color.green(p) * (1 - k) + Color.green(c) * k), (int) (Color.blue(p) * (1 - k) + Color.blue(c) * k));
			}
		}
		return create(src, px);
	}

	public static Bitmap blendAdd(Bitmap src, Bitmap layer) {
		int[] px = getPixels(src);
		int[] top = getPixels(layer);
		for (int i = 0; i < px.length; i++) {
			// The layer's alpha is ignored; channel sums clamp at 255.
			px[i] = Color.argb(Color.alpha(px[i]), clamp(Color.red(px[i]) + Color.red(top[i])),
					clamp(Color.green(px[i]) + Color.green(top[i])), clamp(Color.blue(px[i]) + Color.blue(top[i])));
		}
		return create(src, px);
	}

	public static Bitmap multiply(Bitmap src, Bitmap layer) {
		int[] px = getPixels(src);
		int[] top = getPixels(layer);
		for (int i = 0; i < px.length; i++) {
			// A white layer leaves the picture unchanged, and mid grey roughly halves every
			// channel.
			px[i] = Color.argb(Color.alpha(px[i]), Color.red(px[i]) * Color.red(top[i]) / 255,
					Color.green(px[i]) * Color.green(top[i]) / 255, Color.blue(px[i]) * Color.blue(top[i]) / 255);
		}
		return create(src, px);
	}

	// the warm cream layer of the early bird look
	public static Bitmap createSolidBitmap(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// Its size should match the picture it is blended with, since the blends pair pixels by
		// index.
		bitmap.eraseColor(0xfffcf3d6);
		return bitmap;
	}

	// darkens towards the corners, alpha (0..255) at the far corner
	public static Bitmap darkenEdges(Bitmap src, int alpha) {
		int w = src.getWidth(), h = src.getHeight();
		int[] px = getPixels(src);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float d = distance(x, y, w, h);
				// For alpha 0..255: the centre keeps k = 1, and at the corner alpha 255 gives k =
				// 0, i.e. black.
				float k = 1 - d * d * alpha / 255f;
				int p = px[y * w + x];
				px[y * w + x] = Color.argb(Color.alpha(p), (int) (Color.red(p) * k), (int) (Color.green(p) * k), (int) (Color.blue(p) * k));
			}
		}
		return create(src, px);
	}

	public static Bitmap invert(Bitmap src) {
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			// XOR flips the low 24 bits, so each colour channel c becomes 255 - c and alpha stays.
			px[i] = px[i] ^ 0xffffff;
		}
		return create(src, px);
	}

	// leaves levels values per channel
	public static Bitmap posterize(Bitmap src, int levels) {
		int[] table = new int[256];
		for (int c = 0; c < 256; c++) {
			// Needs levels of at least 2 since levels - 1 divides; e.g. levels 2 maps 100 to 0 and
			// 200 to 255.
			table[c] = Math.round(c * (levels - 1) / 255f) * 255 / (levels - 1);
		}
		return applyTable(src, table);
	}

	// multiplies each channel by 1 + its factor
	public static Bitmap scaleChannels(Bitmap src, float red, float green, float blue) {
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			// A factor of -1 clears the channel, and 0 leaves it unchanged.
			px[i] = Color.argb(Color.alpha(p), clamp((int) (Color.red(p) * (1 + red))),
					clamp((int) (Color.green(p) * (1 + green))), clamp((int) (Color.blue(p) * (1 + blue))));
		}
		return create(src, px);
	}

	public static Bitmap sepia(Bitmap src) {
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			int r = Color.red(p), g = Color.green(p), b = Color.blue(p);
			// The weights add up to more than 1 for red and green, so light colours clamp, e.g.
			// white gives about 344 red before clamping.
			px[i] = Color.argb(Color.alpha(p), clamp((int) (0.393 * r + 0.769 * g + 0.189 * b)),
					clamp((int) (0.349 * r + 0.686 * g + 0.168 * b)), clamp((int) (0.272 * r + 0.534 * g + 0.131 * b)));
		}
		return create(src, px);
	}

	// 3x3 gaussian smoothing
	public static Bitmap soften(Bitmap src) {
		// The weights add up to 1, so flat areas keep their colour.
		return ImageSaver.convolve(src, new float[][] { { 0.0625f, 0.125f, 0.0625f }, { 0.125f, 0.25f, 0.125f }, { 0.0625f, 0.125f, 0.0625f } });
	}

	// box blur of the given radius, a horizontal then a vertical pass with running sums, edges repeated
	public static Bitmap stackBlur(Bitmap src, int radius) {
		int w = src.getWidth(), h = src.getHeight();
		int[] px = getPixels(src);
		int[] tmp = new int[px.length];
		// First pass runs along rows into tmp, second along columns back into px, so the result
		// ends in px.
		blurPass(px, tmp, w, h, 1, w, radius);
		blurPass(tmp, px, h, w, w, 1, radius);
		return create(src, px);
	}

	private static void blurPass(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
		// Window width; radius 0 copies the pixels unchanged.
		int n = 2 * radius + 1;
		for (int line = 0; line < lines; line++) {
			int start = line * lineStep;
			int[] sum = new int[4];
			// Fills the window for the first pixel, repeating the edge pixel; e.g. radius 2 counts
			// pixel 0 three times.
			for (int i = -radius; i <= radius; i++) {
				add(sum, in[start + Math.min(length - 1, Math.max(0, i)) * step], 1);
			}
			for (int i = 0; i < length; i++) {
				// Writes the truncated average, then slides the window: pixel i + radius + 1
				// enters, pixel i - radius leaves, both clamped to the line.
				out[start + i * step] = Color.argb(sum[0] / n, sum[1] / n, sum[2] / n, sum[3] / n);
				add(sum, in[start + Math.min(length - 1, i + radius + 1) * step], 1);
				add(sum, in[start + Math.max(0, i - radius) * step], -1);
			}
		}
	}

	/**
	 * Sums all four channels, so the blur averages alpha too.
	 */
	private static void add(int[] sum, int p, int sign) {
		sum[0] += sign * Color.alpha(p);
		sum[1] += sign * Color.red(p);
		sum[2] += sign * Color.green(p);
		sum[3] += sign * Color.blue(p);
	}

	public static Bitmap toGrayscale(Bitmap src) {
		// Saturation -100 turns each pixel into its luminance.
		return adjustSaturation(src, -100);
	}

	// raises red by percent and lowers blue by half as much
	public static Bitmap warmTone(Bitmap src, int percent) {
		// E.g. percent 20 multiplies red by 1.2 and blue by 0.9.
		return scaleChannels(src, percent / 100f, 0f, -percent / 200f);
	}

	private static Bitmap applyTable(Bitmap src, int[] table) {
		int[] px = getPixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			// The table is indexed by channel values, so it needs 256 entries.
			px[i] = Color.argb(Color.alpha(p), table[Color.red(p)], table[Color.green(p)], table[Color.blue(p)]);
		}
		return create(src, px);
	}

	// distance from the centre, 1 at the corners
	private static float distance(int x, int y, int w, int h) {
		// The centre lies at (w - 1) / 2, (h - 1) / 2, and the half diagonal becomes 1; a 1x1
		// bitmap gives 0 everywhere.
		float dx = x - (w - 1) / 2f, dy = y - (h - 1) / 2f;
		float max = (float) Math.sqrt(((w - 1) / 2f) * ((w - 1) / 2f) + ((h - 1) / 2f) * ((h - 1) / 2f));
		return max == 0 ? 0 : (float) Math.sqrt(dx * dx + dy * dy) / max;
	}

	private static int mix(int from, int to, float t) {
		// Straight-line mix of all four channels, truncated; t = 0 gives from, t = 1 gives to.
		return Color.argb((int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t), (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t),
				(int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t), (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
	}

	private static int luminance(int p) {
		// BT.601 luma weights.
		return (int) (0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p));
	}

	private static int clamp(int c) {
		return Math.min(255, Math.max(0, c));
	}

	private static int[] getPixels(Bitmap src) {
		int[] px = new int[src.getWidth() * src.getHeight()];
		src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return px;
	}

	private static Bitmap create(Bitmap src, int[] px) {
		// Always ARGB_8888 at the source's size, whatever the source's own config.
		Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		bitmap.setPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return bitmap;
	}
}
