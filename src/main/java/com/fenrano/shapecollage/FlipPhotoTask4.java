/*
 * Last step of the flip chain. In the background it places the saved flipped file onto the
 * selected sticker's clip path; then, on the UI thread, it closes the dialog that
 * SaveFlippedBitmapTask2 left in collageBounds, shows a toast and redraws.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask4 extends AsyncTask<String, Void, Bitmap>
{

	@Override
	protected Bitmap doInBackground(String... v) {
		return flipPhoto(v);
	}

	@Override
	protected void onPostExecute(Bitmap v) {
		onFlipFinished(v);
	}

	FlipPhotoTask4(CollageEditorActivity editor,String path)
	{
		this.editor = editor;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {}

	protected Bitmap flipPhoto(String... v) {

		// The path comes from the constructor, and execute's arguments are ignored.
		editor.placeImageOnPath(path, editor.selectedSticker.getClipPath(), editor.selectedSticker);

		return null;
	}

	protected void onFlipFinished(Bitmap v) {
		editor.collageBounds.dismiss();
		Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		editor.collageView.invalidate();
	}

	final CollageEditorActivity editor;

	private final String path; 
}
