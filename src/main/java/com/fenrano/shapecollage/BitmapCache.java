package com.fenrano.shapecollage;

import android.graphics.Bitmap;

public class BitmapCache {
	
	public static Bitmap sharedBitmap = null;

	static String nameKey = "Name";
 	static Bitmap cachedBitmap = null;
 	static Bitmap tempBitmap = null;
 	
	
	}
