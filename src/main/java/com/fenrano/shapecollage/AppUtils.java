/*
 * Static state and helpers reached from many activities without an instance. The path, photo and
 * theme fields are plain statics that any editor may read or overwrite. init must run before
 * appFolderPath or tempDirPath are used, or they stay null. The current sticker and texture sets
 * start as the snap sets and share array references with the theme fields.
 */
package com.fenrano.shapecollage;

import java.util.Random;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

/*
 * Helpers shared by the editors: ads, folders, the working photo, the sticker and texture sets of the card
 * themes, and small bitmap and keyboard utilities.
 */
public class AppUtils {

	// ads are not rebuilt: the banner is the app's own page, and no interstitial or native ad is ever loaded
	public static String adUrl = "file:///android_asset/Ads/banner.html";
	/**
	 * Static field; its use is outside the code shown.
	 */
	public static String marketUrl;

	// the two folders every editor creates: dcim/<photoFolder> and its temp folder
	public static String appFolderPath;
	public static String tempDirPath;

	public static boolean finishOnCancel;

	// the working photo of the single-photo editors, set by MainActivity and by a pick or a filter
	public static Bitmap sourceBitmap;
	public static Bitmap maskedBitmap;
	public static Bitmap collageBitmap;
	public static Bitmap endBitmap;

	// card theme: 1 birthday, 2 love, 3 wedding, else snap (text stickers)
	public static int stickerCategory;

	public static int[] snapStickers = StickerCategory.textStickers;
	public static int[] loveStickers = StickerCategory.loveStickers;
	/**
	 * Birthday and wedding hold the same array object as snapStickers, not a copy, so a change
	 * through one field shows in all three.
	 */
	public static int[] birthdayStickers = snapStickers;
	public static int[] weddingStickers = snapStickers;

	// first entry opens the colour picker, the others are the textures
	public static int[] snapTextures = { R.drawable.adtext_palette, R.drawable.premtextures27,
			R.drawable.premtextures28, R.drawable.premtextures29, R.drawable.premtextures30,
			R.drawable.premtextures1, R.drawable.premtextures2, R.drawable.premtextures3, R.drawable.premtextures4,
			R.drawable.premtextures5, R.drawable.premtextures6, R.drawable.premtextures7, R.drawable.premtextures8,
			R.drawable.premtextures9, R.drawable.premtextures10, R.drawable.premtextures11,
			R.drawable.premtextures12, R.drawable.premtextures13, R.drawable.premtextures14,
			R.drawable.premtextures15, R.drawable.premtextures16, R.drawable.premtextures17,
			R.drawable.premtextures18, R.drawable.premtextures19, R.drawable.premtextures20,
			R.drawable.premtextures21, R.drawable.premtextures22, R.drawable.premtextures23,
			R.drawable.premtextures24, R.drawable.premtextures25, R.drawable.premtextures26 };
	/**
	 * All four theme texture fields point to the one snapTextures array.
	 */
	public static int[] loveTextures = snapTextures;
	public static int[] birthdayTextures = snapTextures;
	public static int[] weddingTextures = snapTextures;

	/**
	 * Start as the snap sets until a theme replaces them.
	 */
	public static int[] currentStickers = snapStickers;
	public static int[] currentTextures = snapTextures;

	public static void init(Activity activity) {
		// Builds the path from the external storage root and AppSettings.photoFolder. No folder is
		// created here.
		appFolderPath = Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder;
		tempDirPath = appFolderPath + "/temp";
	}

	public static void prepare(Activity activity) {
		// the native ad placeholder stays empty
	}

	/**
	 * Empty, so callers such as FilterClickListener carry on at once.
	 */
	public static void showInterstitial() {
	}

	public static void loadInterstitialAd() {
	}

	public static void populateAppInstallAdView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, which counts as offline.
		return info != null && info.isConnected();
	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// Uses the view's window token, so the view must be attached for the keyboard to close.
		// Flag 0 requests no special behaviour.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@SuppressLint("NewApi")
	public static Point getScreenSize(Display display) {
		Point screenSize = new Point();
		try {
			// Display.getSize does not exist on the oldest platforms, so NoSuchMethodError falls
			// back to the deprecated getWidth and getHeight.
			display.getSize(screenSize);
		} catch (NoSuchMethodError e) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}
		return screenSize;
	}

	public static Point getScreenSize(DisplayMetrics metrics) {
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	public static Bitmap loadBitmap(int resId, boolean mutable, Context context) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		// Decoded resource bitmaps cannot be drawn on, so a mutable ARGB_8888 copy is made when
		// one is needed.
		if (mutable)
			return bitmap.copy(Bitmap.Config.ARGB_8888, true);
		return bitmap;
	}

	public static int pickTexture(int[] ids) {
		// Picks an entry at random with equal chance. An empty array makes nextInt(0) throw
		// IllegalArgumentException.
		return ids[new Random().nextInt(ids.length)];
	}

	public static Bitmap toTexture(Bitmap bitmap) {
		// Identity: the same bitmap comes back untouched.
		return bitmap;
	}

	public static String contrastColor(int color) {
		// Inverts the RGB bits and drops alpha. Black 0xFF000000 gives "#FFFFFF", and 0xFF3366CC
		// gives "#CC9933".
		return String.format("#%06X", ~color & 0xFFFFFF);
	}

	// crops the transparent border before saving
	public static Bitmap prepareBitmap(Bitmap bitmap)
	{

		int mw = bitmap.getWidth();
		int mh = bitmap.getHeight();
		int mx = 0;
		int by = 0;
		// Scans every pixel for an ARGB value other than 0, keeping the smallest and largest
		// column in mw and mx and the smallest and largest row in mh and by.
		for (int i = 0; i < bitmap.getWidth(); i++)
		{
			for (int j = 0; j < bitmap.getHeight(); j++)
			{
				if (bitmap.getPixel(i, j) != 0)
				{
					if (mh > j)
						mh = j;
					if (by < j)
						by = j;
					if (mw > i)
						mw = i;
					if (mx < i)
						mx = i;
				}
			}
		}
		int cropwidth = mx - mw;
		int cropheight = by - mh;

		// With no such pixel mw stays at the width and mx at 0, so cropwidth is negative and the
		// bitmap comes back unchanged. For example, pixels in columns 2 to 7 and rows 3 to 6 give
		// a crop at (2,3) of size 5x3.
		if (cropwidth > 0 && cropheight > 0)
		{
			bitmap = Bitmap.createBitmap(bitmap, mw, mh, cropwidth, cropheight);
		}
		return bitmap;
	}

	public static Bitmap renderText(View view) {
		// view not measured yet: measure and lay it out before drawing
		if (view.getMeasuredHeight() <= 0) {
			view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
			return bitmap;
		} else {
			// An already laid-out view keeps its current size and position and is drawn into a
			// bitmap of that size.
			Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
			return bitmap;
		}
	}
}
