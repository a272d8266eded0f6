/*
 * Fills a horizontal strip with square thumbnails, either textures or plain colour swatches. Each
 * thumbnail's view id is set to its index in a static array kept here, and a listener is attached.
 * The click listeners read that array back by the view id, so a populate method must run before
 * any thumbnail is tapped.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ThumbnailPopulator {

	public static ArrayList viewList = new ArrayList();
	public static int[] textureIds = null;
	public static String[] colorValues = null;
	public static int[] textureThumbs = null;

	static public void populateTextures(Context context, LinearLayout container, OnStickerTabListener callback, int stickerCount) {
	

		// The dimension is converted to pixels and truncated to int; each thumbnail is a square of
		// that size with a 5 px margin on every side.
		int dimen = (int)context.getResources().getDimension(R.dimen.texture_view_size);
		if (container != null)
			container.removeAllViewsInLayout();

		// Both arrays are set to the same texture drawables, so the image shown for index i is the
		// same entry as textureIds[i].
		textureIds = CollageResources.textureDrawables;
		textureThumbs = CollageResources.textureDrawables;

		for (int i = 0; i < textureIds.length; i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dimen, dimen);
			lp.setMargins(5, 5, 5, 5);
			ImageView imgTexture = new ImageView(context);
			

			imgTexture.setLayoutParams(lp);

			imgTexture.setImageResource(textureThumbs[i]);
			// The loop index becomes the view id, so the first thumbnail has id 0 and the listener
			// can use the id as an array index.
			imgTexture.setId(i);
			imgTexture.setOnClickListener(new TextureClickListener10(callback, imgTexture));

			container.addView(imgTexture);
		}
	}

	static public void populateColors(Context context, LinearLayout container, OnStickerTabListener callback, int stickerCount) {
		
		int dimen = (int)context.getResources().getDimension(R.dimen.texture_view_size);
		if (container != null)
			container.removeAllViewsInLayout();

		// Kept in a static field because ColorClickListener looks up the hex string by view id
		// when a swatch is tapped.
		colorValues = CollageResources.colorHexes;

		for (int i = 0; i < colorValues.length; i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dimen, dimen);
			lp.setMargins(5, 5, 5, 5);
			ImageView imgColor = new ImageView(context);

			imgColor.setLayoutParams(lp);

			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
			// would end the loop at that entry.
			imgColor.setBackgroundColor(Color.parseColor(colorValues[i]));
			imgColor.setId(i);
			imgColor.setOnClickListener(new ColorClickListener(callback, imgColor));

			container.addView(imgColor);
		}
	}

}
