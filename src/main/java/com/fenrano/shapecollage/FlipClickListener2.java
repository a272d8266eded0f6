/*
 * Starts flipping one collage item's photo. It closes the dialog, loads the item's image into the
 * activity's pendingBitmap, and if that worked passes a flipped copy to SaveFlippedPhotoTask,
 * which saves it and continues the chain.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class FlipClickListener2 implements android.view.View.OnClickListener{
	final PhotoCollageActivity activity;
	private final Dialog dialog;
	private final Object item;
	
	FlipClickListener2(PhotoCollageActivity c, Dialog dialog, Object ci) {
		activity=c;
		this.dialog=dialog;
		item=ci;
		}
	@Override
	public void onClick(View arg0) {
		
		dialog.dismiss();
		Point size=new Point();
		size=AppUtils.getScreenSize(activity.getResources()
				.getDisplayMetrics());
		// The screen width and height from AppUtils are passed to the loader together with the
		// item's image path.
		activity.pendingBitmap = BitmapLoader.loadBitmap(activity, size.x, size.y, true, null, ((CollageItem)item).getImagePath().toString());
		try
		{
		// A null bitmap means loading failed, so no task starts; exceptions from flipping or
		// starting the task are printed and swallowed.
		if(activity.pendingBitmap!=null)				{
			new SaveFlippedPhotoTask(activity,PhotoCollageActivity.flipBitmap(activity.pendingBitmap,FlipMode2.Aaadis)).execute(activity.tempPath);
			
		}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		}
}
