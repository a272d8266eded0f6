/*
 * Adds the photo at a fixed path into the editor's currently selected item while a loading dialog
 * is shown. The path comes from the constructor, and loadPhoto ignores the arguments given to
 * execute.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fenrano.shapecollage.LoadingDialog;

class PhotoLoadTask extends AsyncTask {
	   LoadingDialog progressDialog;
	   private final String path;
	final C095175312FrameCreateB editor;
	
	@Override
	protected Object doInBackground(Object... params) {
	return this.loadPhoto((String[]) params);
		}
	@Override
	protected void onPostExecute(Object result) {
		this.onPhotoLoaded((Bitmap)result); 
	}
	   PhotoLoadTask(C095175312FrameCreateB editor, String path) {
	      this.editor = editor;
	      this.path = path;
	   }

	   @Override
	   protected void onPreExecute() {
	      this.progressDialog = new LoadingDialog(editor);
	      this.progressDialog.showMessage("Loading Photo...");
	      this.progressDialog.show();
	   }

	   protected Bitmap loadPhoto(String... path) {
	      // The work is done by addPhotoToPath using the selected item's clip path. Nothing is
	      // returned, so onPhotoLoaded always receives null and only dismisses the dialog and
	      // redraws.
	      editor.addPhotoToPath(this.path, editor.selectedItem.getClipPath(), editor.selectedItem);
		  return null;
	   }

	   protected void onPhotoLoaded(Bitmap b) {
	      this.progressDialog.dismiss();
	      this.editor.frameView.invalidate();
	   }
	}
