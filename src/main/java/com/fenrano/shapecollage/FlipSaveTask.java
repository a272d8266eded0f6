/*
 * Second stage of the flip: on a background thread it asks the editor to place the file at the
 * given path into the selected sticker, reusing that sticker's clip path; then on the UI thread it
 * closes the editor's pendingAction dialog, shows a toast and redraws.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipSaveTask extends AsyncTask<String, Void, Bitmap>{
	
	final CollageEditorActivity5 editor;
	private final String path;
	
	FlipSaveTask(CollageEditorActivity5 activity, String p) {
		editor = activity;
		path = p;
	}
	
	@Override
	protected void onPreExecute() {
	} 

	@Override
	protected Bitmap doInBackground(String... params) {
		return processFlippedImage(params);
	}
	
	protected Bitmap processFlippedImage(String... params) {
		// The path comes from the constructor; the execute() arguments are not read.
		editor.placeSticker(path, editor.selectedSticker.getClipPath(), editor.selectedSticker);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipDone(result);
	}
	
	protected void onFlipDone(Bitmap bitmap) {
		editor.pendingAction.dismiss();
		Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		
		editor.collageView.invalidate();					
		
	}

}
