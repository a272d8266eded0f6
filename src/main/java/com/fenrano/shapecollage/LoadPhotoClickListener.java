/*
 * Closes the options dialog, reloads the chosen collage item's photo at screen size and flips it.
 * The result goes to TempSaveTask, which writes it to a temp file so it can be placed again.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class LoadPhotoClickListener implements View.OnClickListener {
	private final Object item;
	private final Dialog dialog;
	final CollageEditActivity owner;
	LoadPhotoClickListener( CollageEditActivity owner, Dialog dialog, Object obj)
	{
		this.owner = owner;
		this.dialog=dialog;
		this.item = obj;
	}
	 @Override
	 public void onClick(View v) {
	    	
		 	dialog.dismiss();
		 	Point size = new Point();
		 	Point p = AppUtils.getScreenSize( owner.getResources().getDisplayMetrics() );
			
			size = p;
			
			// The item must be a CollageItem with an image path; otherwise the cast or toString
			// throws before the try block. A null bitmap skips the flip with no message.
			owner.sourceBitmap = BitmapLoader.loadBitmap( owner,
					size.x, size.y, 
					true, null,
					((CollageItem) item).getImagePath().toString());
			
			try
			{
				if(owner.sourceBitmap!=null)
				{	
					// flip the loaded photo, save it to a temp file and place it again
					Bitmap flipBitmap = CollageEditActivity.flipBitmap( owner.sourceBitmap, CollageMode.Aaadis );
					TempSaveTask task = new TempSaveTask(owner, flipBitmap);
					task.execute(new String[]{owner.tempPath});
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

	    }
}
