/*
 * Replaces the selected collage item's image from a given path. It shows a plain loading dialog on
 * the UI thread, then calls editor.replaceImage with the path, the item's clip path and the item
 * on a worker thread, then closes the dialog and redraws the collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageProcessTask extends AsyncTask<String, Void, Bitmap>{
	
	private final String path;
	final CollageEditorActivity6 editor;
	/**
	 * Set in onPreExecute and null until then; showResult dismisses it.
	 */
	LoadingDialog progress;

	ImageProcessTask(CollageEditorActivity6 editor,String path){
		this.editor=editor;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		progress=new LoadingDialog(editor);
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		editor.replaceImage(path, editor.selectedItem.getClipPath(), editor.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showResult(result);
	}

	protected void showResult(Bitmap result) {
		progress.dismiss();
		editor.collageView.invalidate();
	}
}
