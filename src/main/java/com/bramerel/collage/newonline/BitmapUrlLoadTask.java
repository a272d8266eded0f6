/*
 * Downloads an image from a URL on a background thread and hands it to the C095175312FrameCreateB
 * editor as its collage bitmap. onPreExecute stores a progress dialog in the editor's shared
 * progressDialog field. doInBackground passes the URL array to loadBitmap, and onPostExecute
 * passes the result to showBitmap, which dismisses that same dialog and rebuilds the frame view.
 */
package com.bramerel.collage.newonline;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.fenrano.shapecollage.AppUtils;

import java.net.URL;

class BitmapUrlLoadTask extends AsyncTask {
   final  C095175312FrameCreateB editor;
   
   @Override
protected Object doInBackground(Object... params) {
		return this.loadBitmap((String[])params);
	}
   @Override
protected void onPostExecute(Object result) {
	   this.showBitmap((Bitmap)result);
   }

   BitmapUrlLoadTask(C095175312FrameCreateB editor) {
      this.editor = editor;
   }

   @Override
   @SuppressLint({"InlinedApi"})
   protected void onPreExecute() {
      super.onPreExecute();
      this.editor.progressDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
      this.editor.progressDialog.setTitle("Please Wait");
      this.editor.progressDialog.setMessage("Loading...");
      this.editor.progressDialog.setIndeterminate(false);
      // The dialog cannot be cancelled, so it stays up until showBitmap dismisses it.
      this.editor.progressDialog.setCancelable(false);
      this.editor.progressDialog.show();
   }

   /**
    * Only the first URL is read. Any exception from opening or decoding the stream is printed and
    * gives null, and so does a stream that BitmapFactory cannot decode.
    */
   protected Bitmap loadBitmap(String... url) {
      String path = url[0];
      Bitmap bm = null;

      try {
    	   bm = BitmapFactory.decodeStream((new URL(path)).openStream());
       } catch (Exception e) {
          e.printStackTrace();
       }

      return bm;
   }

   protected void showBitmap(Bitmap b) {
      this.editor.progressDialog.dismiss();
      // A null bitmap or a collageId of 0 skips the whole rebuild, so the dialog closes but the
      // frame view is left as it was.
      if (b != null && this.editor.collageId != 0) {
         this.editor.collageBitmap = b;
         this.editor.frameView.loadLayout(b, this.editor.collageId);
         this.editor.frameView.setTexture(AppUtils.toTexture(this.editor.applyTexture(this.editor.textureSize)));
         this.editor.relayoutImages(this.editor.collageId);
         this.editor.frameView.invalidate();
      }

   }
}
