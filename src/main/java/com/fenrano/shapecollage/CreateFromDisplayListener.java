/*
 * Starts the flip chain for a collage photo. On tap it closes the dialog, reloads the selected
 * item's image at screen size into pendingBitmap, flips it, and hands the result to
 * SaveFlippedBitmapTask2, which saves it and then runs FlipPhotoTask4.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class CreateFromDisplayListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Point screen = new Point();
		screen  = AppUtils.getScreenSize(activity.getResources().getDisplayMetrics());
		// selected must be a CollageItem, since this cast runs before the try block.
		activity.pendingBitmap = BitmapLoader.loadBitmap(activity, screen.x, screen.y, true, null, ((CollageItem) selected).getImagePath().toString());	    
		 try{

			// Flip the loaded photo, then save and re-place it on the sticker
			if(activity.pendingBitmap!=null)
				new SaveFlippedBitmapTask2(activity, CollageEditorActivity.flipBitmap(activity.pendingBitmap, OptionKind.Aaadis)).execute(activity.lastPath);
			
		 }catch(Exception e){e.printStackTrace();}
	}

	private final Dialog dialog;
	private final Object selected;
	final CollageEditorActivity activity;

	CreateFromDisplayListener(CollageEditorActivity editor,Dialog d,Object o)
	{
		this.activity = editor;
		this.dialog = d;
		this.selected = o;
	}
	
}
