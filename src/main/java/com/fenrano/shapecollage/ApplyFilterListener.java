/*
 * Closes the given dialog and loads the item's image scaled to the screen size. It flips the image
 * with CardEditorActivity.flipBitmap using CollageStyle.Aaadis, then hands the result to
 * FlipPhotoTask2, which saves it and places it back in the collage.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class ApplyFilterListener implements View.OnClickListener
{
  ApplyFilterListener(CardEditorActivity activity, Dialog dialog, Object item)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.item = item;
  }

  public void onClick(View v)
  {
	this.dialog.dismiss();
	Point point = new Point();
	point = AppUtils.getScreenSize(this.activity.getResources().getDisplayMetrics());
	// The item must be a CollageItem, or the cast fails. The loaded bitmap is kept in frameBitmap,
	// which FlipPhotoTask2 recycles after saving.
	activity.frameBitmap = BitmapLoader.loadBitmap(this.activity, point.x, point.y, true, null, ((CollageItem)this.item).getImagePath().toString());
	try
    {
		if (activity.frameBitmap != null) {
			new FlipPhotoTask2(this.activity,CardEditorActivity.flipBitmap(activity.frameBitmap ,CollageStyle.Aaadis))
						.execute(activity.photoPath);
		}
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  private final Dialog dialog;
  private final Object item;
  final CardEditorActivity activity;
}
