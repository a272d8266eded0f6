/*
 * Last step of the flip chain. On a worker thread it passes the saved file path, the selected
 * item's clip path and the item itself to editor.replaceImage. Back on the UI thread it closes the
 * loading dialog, shows a toast and redraws.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask12 extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity6 editor;
	private final String path;
	FlipPhotoTask12(CollageEditorActivity6 editor,String path){
		this.editor=editor;
		this.path=path;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		editor.replaceImage(path, editor.selectedItem.getClipPath(), editor.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		notifyFlipDone(result);
	}

	/**
	 * The dialog closed here is editor.loadingDialog, which SaveFlippedBitmapTask3 creates in its
	 * onPreExecute, so this task must run after that one.
	 */
	protected void notifyFlipDone(Bitmap result) {
		editor.loadingDialog.dismiss();
		Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		editor.collageView.invalidate();
	}
}
