/*
 * Final step of the flip chain. On a worker thread it replaces the selected item's image with the
 * file at the given path, keeping that item's clip path. It then closes the loading dialog that
 * FlipSaveTask opened, shows a toast and redraws customFrameView.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipDoneTask extends AsyncTask<String, Void, Bitmap> {
	private final String path;
	final CollageFrameCreate owner;

	FlipDoneTask(CollageFrameCreate frameCreate, String path) {
		super();
		owner = frameCreate;
		this.path = path;
	}

	// can use UI thread here

	@Override
	protected void onPreExecute() {
	}

	// automatically done on worker thread (separate from UI thread)

	@Override
	protected Bitmap doInBackground(String... args) {
		return flipPhoto(args);
	}

	// can use UI thread here

	@Override
	protected void onPostExecute(Bitmap result) {
		showFlipResult(result);
	}

	protected Bitmap flipPhoto(String... args) {

		// owner.selectedItem must be non-null. The arguments given to execute are not read; the
		// constructor path is used instead.
		owner.replaceImageAt(path, owner.selectedItem.getClipPath(),
				owner.selectedItem);

		return null;
	}

	protected void showFlipResult(Bitmap result) {
		owner.listener.dismiss();
		Toast.makeText(owner, "Flip Photo Successfully !!",
				Toast.LENGTH_SHORT).show();
		owner.customFrameView.invalidate();
	}

}
