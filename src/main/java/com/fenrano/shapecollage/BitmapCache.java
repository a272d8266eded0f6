package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

public class BitmapCache {
	
	public static Bitmap sharedBitmap = null;

	static String nameKey = "Name";
 	static Bitmap cachedBitmap = null;
 	static Bitmap capturedBitmap = null;
 	// the photo in the crop dialog of the creative shapes, rotated by their rotate listeners
 	static Bitmap sourceBitmap = null;
 	static boolean heartSelected, heartAltSelected, starSelected, crossSelected, messageSelected;
 	static int screenWidth, screenHeight, selectedPosition;
 	// ChooseCreativePhoto grid, by position: heart, heart-alt, octa, hexa, star, cross, message, triangle, circle
 	static int[] imageIds = { R.drawable.image7, R.drawable.image8, R.drawable.image6, R.drawable.image9, R.drawable.image3,
 			R.drawable.image1, R.drawable.image4, R.drawable.image2, R.drawable.image9 };
 	/**
 	 * Each slice holds ten ids. copyOfRange fills missing entries with 0 if textureDrawables has
 	 * fewer than 30, and throws if it has fewer than the slice start (10 or 20).
 	 */
 	static int[] shaderIdsA = Arrays.copyOfRange(CollageResources.textureDrawables, 0, 10);
 	static int[] shaderIdsB = Arrays.copyOfRange(CollageResources.textureDrawables, 10, 20);
 	static int[] shaderIdsC = Arrays.copyOfRange(CollageResources.textureDrawables, 20, 30);
 	/**
 	 * Same array object as textureDrawables, so a write through either name shows in both.
 	 */
 	static int[] backgroundIds = CollageResources.textureDrawables;
 	static int[] textColors = new int[CollageResources.colorHexes.length];
 	static {
 		// parseColor throws on a string it cannot parse, which fails class initialization of
 		// BitmapCache.
 		for (int i = 0; i < textColors.length; i++) {
 			textColors[i] = Color.parseColor(CollageResources.colorHexes[i]);
 		}
 	}
 	
	
	}
