/*
 * Last step of the flip chain. On a background thread it puts the image at the stored path into
 * the activity's selected item, reusing that item's clip path. On the UI thread it then dismisses
 * the activity's frameBounds dialog, shows a toast and redraws the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask3 extends AsyncTask<String, Void, Bitmap>{
	private final String path;
	final PhotoCollageActivity activity;
	
	FlipPhotoTask3(PhotoCollageActivity c, String path)
	{
		this.activity=c;
		this.path=path;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return flipPhoto(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showFlipDone(result);
	}
	
	@Override
	protected void onPreExecute()
	{
		
	}
	
	protected Bitmap flipPhoto(String... params)
	{
		
		// activity.selectedItem must be non-null; the path comes from the constructor, not from
		// the execute arguments.
		activity.addImageInPath(path, activity.selectedItem.getClipPath(), activity.selectedItem);
		return null;
	}
	
	protected void showFlipDone(Bitmap result)
	{
		// frameBounds is the dialog opened by SaveFlippedPhotoTask, so this step relies on that
		// task having run first.
		activity.frameBounds.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully !!",Toast.LENGTH_SHORT).show();
		activity.collageView.invalidate();
	}

}
