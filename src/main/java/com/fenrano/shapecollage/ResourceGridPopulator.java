/*
 * Fills LinearLayout strips with clickable square thumbnail ImageViews for masks and frames, and
 * records the resource arrays in use in static fields. Each thumbnail gets its loop index as its
 * view id. The pick listeners use that id to index back into the same static arrays, so those
 * arrays must not be replaced while a grid is showing.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ResourceGridPopulator {

	/**
	 * Static list shared across the process.
	 */
	public static ArrayList items = new ArrayList();

	/**
	 * These stay null until the matching populate method runs; the pick listeners index them by
	 * view id.
	 */
	public static int[] maskIds = null;
	public static int[] frameIds = null;
	public static int[] thumbnailResources = null;
	public static int[] maskResources = null;

	/**
	 * Static selection that MaskPickListener overwrites on each mask click.
	 */
	public static int selectedMaskResource = R.drawable.pipmask1;
	public static int defaultFrameResource = R.drawable.pipframe1;


	public static void populateMasks(Context context, LinearLayout maskGrid, OnStickerTabListener listener, int resources) {    
		LinearLayout.LayoutParams param;


		// getDimension returns pixels as a float; it is truncated to int and used for both width
		// and height.
		int thumbnailSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);


		if (maskGrid != null) {

			// Removes thumbnails from an earlier call, so calling again rebuilds the strip instead
			// of appending to it.
			maskGrid.removeAllViewsInLayout();
		}


		// Three parallel arrays: for position i, the click id, the thumbnail image and the mask
		// resource are all at index i, so each must be at least maskIds.length long.
		maskIds = CollageResources.pipFrameDrawables;
		thumbnailResources = CollageResources.pipFrameTinyDrawables;
		maskResources = CollageResources.pipMaskDrawables;

		for (int i = 0; i < maskIds.length; i++) {

			param = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
			param.setMargins(5, 5, 5, 5);
			ImageView maskView = new ImageView(context);
			maskView.setLayoutParams(param);
			maskView.setImageResource(thumbnailResources[i]);
			// Using the index as the id lets the listener map the clicked view back to position i.
			// Ids start at 0 in both grids, so they repeat between the mask and frame strips.
			maskView.setId(i);


			maskView.setOnClickListener (new MaskPickListener(maskView, listener));

			maskGrid.addView(maskView);
		}

	}

	public static void populateFrames(Context context, LinearLayout frameGrid, OnStickerTabListener listener, int resources) {        
		LinearLayout.LayoutParams param;


		int thumbnailSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);


		if (frameGrid != null) {
			frameGrid.removeAllViewsInLayout();
		}
		// Unlike the masks, one array supplies both the thumbnail image and the id passed to the
		// callback.
		frameIds = CollageResources.backgroundDrawables;

		for (int i = 0; i < frameIds.length; i++) {
			param = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
			param.setMargins(5, 5, 5, 5);
			ImageView item = new ImageView(context);
			item.setLayoutParams(param);
			item.setImageResource(frameIds[i]);
			item.setId(i);

			item.setOnClickListener(new FramePickListener(listener, item));

			frameGrid.addView(item);
		}
	}

}
