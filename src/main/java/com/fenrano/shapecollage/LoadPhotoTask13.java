/*
 * Loads a photo into the selected collage item behind a "Loading Photo..." dialog. The path comes
 * from the constructor, not from execute's arguments, and goes with the item's clip path to
 * editor.replaceImage on a worker thread.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask13 extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity6 editor;
	LoadingDialog progress;
	private final String path;
	LoadPhotoTask13(CollageEditorActivity6 editor,String path){
		this.editor=editor;
		this.path=path;
		
	}

	@Override
	protected void onPreExecute() {
		progress= new LoadingDialog(editor);
		progress.showMessage("Loading Photo...");
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// editor.selectedItem must be non-null when the task runs, since getClipPath is called on
		// it.
		editor.replaceImage(path, editor.selectedItem.getClipPath(), editor.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showLoaded(result);
	}

	protected void showLoaded(Bitmap result) {
		progress.dismiss();
		editor.collageView.invalidate();
	}
}
