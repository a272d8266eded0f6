/*
 * Static filter recipes called from applyFilter, each built by nesting PhotoFilters2 calls, and
 * ImageSaver.convolve for sharpen, on one input bitmap. Calls nest inside out, so the innermost
 * call runs first and each outer call takes the previous result. The wrappers near the end forward
 * to a single PhotoFilters2 method, and several dxEffect recipes reuse them, so contrast(x, n) is
 * the same as adjustContrast(x, n).
 */
package photo.collage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoFilters {

	/**
	 * The 3x3 kernel weights sum to 1 (5 - 4), so a standard convolution keeps a uniform area at
	 * its value while the centre pixel is pushed away from its four direct neighbours.
	 */
	public static Bitmap sharpen(Bitmap src) {
		float[][] mx =  new float[][] {
				{ 0, -1, 0 },
				{ -1, +5, -1 },
				{ 0, -1, 0 } 
			};
		return ImageSaver.convolve(src, mx);
	}
	
	public static Bitmap dxEffect1(Bitmap source) {
		// Read inside out: contrast 40 first, then saturation -70 on that result, then stackBlur
		// with 2 on the desaturated image.
		return PhotoFilters2.stackBlur(PhotoFilters2.adjustSaturation(PhotoFilters2.adjustContrast(source, 40), -70), 2);
	}
	public static Bitmap dxEffect2(Bitmap source) {
		return PhotoFilters2.adjustContrast(PhotoFilters2.stackBlur(PhotoFilters2.sepia(source), 2), 40);
	}
	public static Bitmap dxEffect3(Bitmap source) {
		return PhotoFilters2.adjustSaturation(PhotoFilters2.applyCurve(source, 40), -40);
	}
	public static Bitmap dxEffect4(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.applyCurve(PhotoFilters2.adjustContrast(PhotoFilters2.addRgbOffset(source, -50, -50, -80), 10), -30), 125);
	}
	public static Bitmap dxEffect5(Bitmap source) {
		return PhotoFilters2.applyVignette(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustContrast(PhotoFilters2.adjustBrightness(source, 20), 50), -100, -40, 0), 0, 0xff7800ff, 76);
	}
	public static Bitmap dxEffect6(Bitmap source) {
		// addRgbOffset runs twice, around the vignette: first (-50, -50, 30) on the source, then
		// (0, 0, 30) on the vignetted result, followed by contrast 30.
		return PhotoFilters2.adjustContrast(PhotoFilters2.addRgbOffset(PhotoFilters2.applyVignette(PhotoFilters2.addRgbOffset(source, -50, -50, 30), 0, 0xff000000, 76), 0,0,30), 30);
	}
	public static Bitmap dxEffect7(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.stackBlur(sharpen(PhotoFilters2.addRgbOffset(PhotoFilters2.applyCurve(source, 2), -20, -20, 5)),1), 191);
	}
	public static Bitmap dxEffect8(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustHsv(source, 30f, 0.016667f, 0), 15,-11, -10), 191);
	}
	public static Bitmap dxEffect9(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.addRgbOffset(source, 20, 17, -15), 191);
	}
	public static Bitmap dxEffect10(Bitmap source) {
		// The vignette is the innermost call, so it runs first and every later step, sepia
		// included, works on the vignetted image.
		return PhotoFilters2.darkenEdges(PhotoFilters2.sepia(PhotoFilters2.applyGamma(PhotoFilters2.adjustContrast(PhotoFilters2.addRgbOffset(PhotoFilters2.applyVignette(source, 0xffff76c0, 0, 26), -9, -11, 15), 75), 10)), 191);
	}
	public static Bitmap dxEffect11(Bitmap source) {
		return PhotoFilters2.applyGamma(PhotoFilters2.adjustHsv(PhotoFilters2.adjustContrast(source, 40), -29f, 0, 0),5);
	}
	public static Bitmap dxEffect12(Bitmap source) {
		return PhotoFilters2.applyGamma(PhotoFilters2.adjustHsv(PhotoFilters2.adjustContrast(PhotoFilters2.addRgbOffset(PhotoFilters2.toGrayscale(source), -6, 15, 21), 50), 25f, 0f, 0f),6);
	}
	public static Bitmap dxEffect13(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.stackBlur(PhotoFilters2.adjustContrast(PhotoFilters2.addRgbOffset(PhotoFilters2.applyGamma(PhotoFilters2.applyCurve(source, 7),2), -4, 30, 10), 10),1), 191);
	}
	public static Bitmap gray(Bitmap source) {
		return PhotoFilters2.toGrayscale(source);
	}
	public static Bitmap dxEffect14(Bitmap source) {
		// Two branches start from the same untouched source: one gets contrast 60 and then
		// saturation -20, the other applyCurve -50, and blendAdd combines them.
		return PhotoFilters2.blendAdd(PhotoFilters2.adjustSaturation(PhotoFilters2.adjustContrast(source, 60), -20), PhotoFilters2.applyCurve(source, -50));
	}
	public static Bitmap dxEffect15(Bitmap source) {
		// Nine steps from the inside out: toGrayscale, contrast 13, offset (4, -21, 8), brightness
		// 10, contrast 8, offset (-4, -21, -30), HSV (44, 0.056111, 0), contrast 26 and
		// darkenEdges 191; changing one argument means finding its depth in this chain.
		return PhotoFilters2.darkenEdges(PhotoFilters2.adjustContrast(PhotoFilters2.adjustHsv(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustContrast(PhotoFilters2.adjustBrightness(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustContrast(PhotoFilters2.toGrayscale(source),13), 4, -21, 8), 10), 8), -4, -21, -30),44f,0.056111f,0), 26),191);
	}
	public static Bitmap dxEffect16(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.addRgbOffset(source, 0, 0, -52), 191);
	}
	public static Bitmap dxEffect17(Bitmap source) {
		// The literal 05 has a leading zero and is therefore octal in Java; it still equals 5
		// because its digit is below 8, and a literal such as 08 would not compile. 0.023f * 1f is
		// simply 0.023f.
		return PhotoFilters2.darkenEdges(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustHsv(source, 8f, 0.023f * 1f, 0f), 27,-26,05), 191);
	}
	public static Bitmap dxEffect18(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.adjustContrast(PhotoFilters2.adjustBrightness(PhotoFilters2.adjustHsv(source, 9f, 0.019f, 0f),-8), 10), 191);
	}
	public static Bitmap dxEffect19(Bitmap source) {
		// adjust here is this class's own wrapper, so the chain runs addRgbOffset (-68, 25, -25),
		// scaleChannels (0, 0, 0.7), saturation -50 and darkenEdges 191.
		return PhotoFilters2.darkenEdges(PhotoFilters2.adjustSaturation( adjust(PhotoFilters2.addRgbOffset(source, -68, 25, -25)),-50), 191);
	}
	public static Bitmap dxEffect20(Bitmap source) {
		return PhotoFilters2.adjustHsv(PhotoFilters2.addRgbOffset(source, +56, 0, -27), 7f,0.011f,0f);
	}
	public static Bitmap dxEffect21(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.stackBlur(PhotoFilters2.adjustHsv(source, 14f,0.024f,0f),1), 191);
	}
	public static Bitmap dxEffect22(Bitmap source) {
		final Bitmap newBitmap = PhotoFilters2.adjustLightness(source,92f,1.13f);
		// -06 and 07 are octal literals equal to -6 and 7.
		return PhotoFilters2.adjustHsv(PhotoFilters2.addRgbOffset(source, -06, 14, 07),7f,0f,0f);
	}
	public static Bitmap dxEffect24(Bitmap source) {
		return PhotoFilters2.addRgbOffset(PhotoFilters2.adjustLightness(PhotoFilters2.applyVignette(source, 0xffffc290, 0, 25),92f,0.09f), 0,15,0);
	}
	public static Bitmap dxEffect25(Bitmap source) {
		return PhotoFilters2.adjustHsv(PhotoFilters2.adjustLightness(PhotoFilters2.adjustContrast(PhotoFilters2.adjustBrightness(source,15), 50), 92f,0.065f),30f,0f,0f);
	}
	public static Bitmap dxEffect26(Bitmap source) {
		return PhotoFilters2.applyGamma(PhotoFilters2.stackBlur(PhotoFilters2.adjustContrast(PhotoFilters2.adjustHsv(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustLightness(source,92f,0.065f), 0,0,14),8f,0f,0f),11),1),2);
	}
	public static Bitmap dxEffect27(Bitmap source) {
		return PhotoFilters2.adjustLightness(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustLightness(PhotoFilters2.adjustContrast(source,80),92f,0.0045f), -60, -32, +44),92f, 0.01124f);
	}
	public static Bitmap dxEffect28(Bitmap source) {
		// Mixes wrappers and direct calls, innermost first: brighten 10, contrast 12, a vignette
		// given one colour twice and 30, colorBalance (0, 0, 30), contrast -11, offset (13, 18,
		// -07, octal for -7), HSV (-10, 0.01, 0), offset (0, 20, 0) and darkenEdges 191.
		return PhotoFilters2.darkenEdges(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustHsv(PhotoFilters2.addRgbOffset(contrast(colorBalance(PhotoFilters2.applyVignette(contrast(brighten(source, 10), 12), 0xffe0cb67, 0xffe0cb67, 30), 0,0,30), -11), 13,18,-07),-10f,0.01f,0f),0,+20,0), 191);
	}
	public static Bitmap dxEffect29(Bitmap source) {
		final Bitmap newSource = PhotoFilters2.applyVignette(source, 0xff8400ff, 0xff8400ff, 51);
		return PhotoFilters2.adjustHsv(PhotoFilters2.addRgbOffset(contrast(brighten(PhotoFilters2.applyVignette(source, 0xfff6ddad, 0xfff6ddad, 26), 10), -11), -7,9,21),8f,0f,0f);
	}
	public static Bitmap dxEffect30(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.addRgbOffset(contrast(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustLightness(PhotoFilters2.applyCurve(source, -30), 92f,0.0012f), 30, 15, +21),25), 0,0,8), 191);
	}
	public static Bitmap dxEffect31(Bitmap source) {
		final Bitmap newSource = PhotoFilters2.addRgbOffset(source, 20, 5, 8);
		return PhotoFilters2.adjustHsv(contrast(brighten(PhotoFilters2.adjustLightness(newSource, 92f,0.0016f), 5), 10),2f,0.09f,0f);
	}
	public static Bitmap dxEffect32(Bitmap source) {
		return PhotoFilters2.darkenEdges(PhotoFilters2.addRgbOffset(expose(PhotoFilters2.applyVignette(PhotoFilters2.adjustLightness(contrast(brighten(source, 10),10), 92f,0.0084f), 0xffeddd9e, 0xffeddd9e, 26), -26), 0,-22,0), 102);
	}
	public static Bitmap dxEffect33(Bitmap source) {
		final Bitmap newBitmap = PhotoFilters2.addRgbOffset(source, 0, 0, 25);
		// 06 is an octal literal equal to 6.
		return PhotoFilters2.darkenEdges(PhotoFilters2.addRgbOffset(contrast(brighten(source, 11), 10), 0, 15, 06), 102);
	}
	public static Bitmap dxEffect34(Bitmap source) {
		final Bitmap newSource = PhotoFilters2.applyVignette(PhotoFilters2.applyVignette(PhotoFilters2.addRgbOffset(PhotoFilters2.adjustLightness(expose(source, -50),  92f,0.006f), 20,20,30), 0xff152b5d, 0xff152b5d, 26), 0xff290a59,0xffff7c00,26);
		// newSource carries two stacked vignettes over expose -50, adjustLightness and an offset;
		// brighten 24 and contrast 36 follow, and darkenEdges receives 0 here rather than 191 or
		// 153.
		return PhotoFilters2.darkenEdges(contrast(brighten(newSource, 24),36), 0);
	}
	public static Bitmap dxEffect35(Bitmap source) {
		return PhotoFilters2.darkenEdges(contrast(PhotoFilters2.applyVignette(source,0xffff7200,0xffff7200, 77),30), 153);
	}
	public static Bitmap dxEffect36(Bitmap source) {
		return PhotoFilters2.darkenEdges(contrast(PhotoFilters2.applyVignette(source,0xff0a00b2,0xffff0000, 77),25), 153);
	}
	public static Bitmap dxEffect37(Bitmap source) {
		return PhotoFilters2.darkenEdges(contrast(brighten(PhotoFilters2.applyVignette(source,0xffe10019,0xff00601b, 77),10),10), 153);
	}
	public static Bitmap dxEffect38(Bitmap source) {
		final Bitmap newSource = PhotoFilters2.applyVignette(source, 0xff57ada2, 0xff57ada2, 38);
		return PhotoFilters2.darkenEdges(PhotoFilters2.applyVignette(newSource, 0xff001d2f, 0xff57b581, 26), 153);
	}
	public static Bitmap dxEffect39(Bitmap source) {
		// contrast 29 is the outermost call, so it runs after darkenEdges, unlike the recipes that
		// end with darkenEdges.
		return contrast(PhotoFilters2.darkenEdges(brighten(PhotoFilters2.applyVignette(source,0xff940c06,0xff940c06, 63),21), 153),29);
	}
	public static Bitmap anna1(Bitmap source) {
		// anna1 and anna2 differ only in the first step, contrast -10 versus expose -10, before
		// the same scaleChannels (0, 0.5, 0).
		return PhotoFilters2.scaleChannels(contrast(source, -10),0f,0.5f,0f);
	}
	public static Bitmap anna2(Bitmap source) {
		return PhotoFilters2.scaleChannels(expose(source, -10),0f,0.5f,0f);
	}
	public static Bitmap sepia2(Bitmap source) {
		// Order is contrast 40, saturation -40, sepia, then scaleChannels (0.4, 0, 0).
		return PhotoFilters2.scaleChannels(sepia(saturate(contrast(source, 40),-40)),0.4f,0f,0f);
	}
	public static Bitmap bluegreen(Bitmap source) {
		// Each colour is parsed from a six-digit hex string with radix 16, so the top byte of the
		// resulting int is zero, unlike the 0xff-prefixed constants passed to applyVignette;
		// bluegreen, pop1, pop2 and redScale each feed applyColorLut three such colours.
		return PhotoFilters2.applyColorLut(source, Integer.parseInt("002066",16), Integer.parseInt("3A6A82",16), Integer.parseInt("FFFFFF",16));
	}
	public static Bitmap pop1(Bitmap source) {
		return PhotoFilters2.applyColorLut(source, Integer.parseInt("ff00cc",16), Integer.parseInt("ffff33",16), Integer.parseInt("ffff00",16));
	}
	public static Bitmap pop2(Bitmap source) {
		return PhotoFilters2.applyColorLut(source, Integer.parseInt("0000ff",16), Integer.parseInt("ff0033",16), Integer.parseInt("ff6600",16));
	}
	
	public static Bitmap redScale(Bitmap source) {
		return PhotoFilters2.applyColorLut(source, Integer.parseInt("000000",16), Integer.parseInt("ea190a",16), Integer.parseInt("ffff00",16));
	}

	public static Bitmap blur(Bitmap source, int i) {
		return PhotoFilters2.stackBlur(source, i);
	}

	public static Bitmap earlyBird2(Bitmap source) {
		final Bitmap colorOverlay = PhotoFilters2.createSolidBitmap(source.getWidth(), source.getHeight());
		final Bitmap multiply = PhotoFilters2.multiply(source,colorOverlay);
		// A solid bitmap the size of the source is multiplied into it, and the product then goes
		// through soften, this class's sharpen kernel, adjustLightness (92, 0.086), sepia and a
		// vignette with Color.GRAY, Color.BLACK and 100.
		return PhotoFilters2.applyVignette(PhotoFilters2.sepia(PhotoFilters2.adjustLightness(sharpen(PhotoFilters2.soften(multiply)),92f,.086f)),Color.GRAY,Color.BLACK,100);
	}
	public static Bitmap sepia(Bitmap source) {
		return PhotoFilters2.sepia(source);
	}
	public static Bitmap saturate(Bitmap source, int i) {
		return PhotoFilters2.adjustSaturation(source, i);
	}
	public static Bitmap contrast(Bitmap source, int i) {
		return PhotoFilters2.adjustContrast(source, i);
	}
	public static Bitmap gamma(Bitmap source, int i) {
		return PhotoFilters2.applyGamma(source, i);
	}
	public static Bitmap posterize(Bitmap source, int i) {
		return PhotoFilters2.posterize(source, i);
	}
	public static Bitmap invert(Bitmap source) {
		return PhotoFilters2.invert(source);
	}
	public static Bitmap alpha(Bitmap source, int i) {
		return PhotoFilters2.adjustOpacity(source, i);
	}
	public static Bitmap brighten(Bitmap source, int i) {
		return PhotoFilters2.adjustBrightness(source, i);
	}
	/**
	 * The strength is fixed at 50 rather than taken as a parameter.
	 */
	public static Bitmap boostRed(Bitmap source) {
		return PhotoFilters2.warmTone(source, 50);
	}
	/**
	 * Takes no strength parameter and always passes scaleChannels (0, 0, 0.7); dxEffect19 reuses
	 * it.
	 */
	public static Bitmap adjust(Bitmap source) {
		return PhotoFilters2.scaleChannels(source, 0f, 0f, 0.7f);
	}
	
	public static Bitmap colorBalance(Bitmap source, int red, int green,
			int blue) {
		return PhotoFilters2.addRgbOffset(source, red, green, blue);
	}
	/**
	 * Forwards to applyCurve, so the Expose filter in applyFilter goes through applyCurve, as do
	 * dxEffect32, dxEffect34 and anna2.
	 */
	public static Bitmap expose(Bitmap source, int i) {
		return PhotoFilters2.applyCurve(source, i);
	}

	public static Bitmap earlyBird(Bitmap source) {
		return source;
	}
	
	public static Bitmap toster(Bitmap source) {
		return source;
	}
	public static Bitmap lomo(Bitmap source) {
		return source;
	}

}
