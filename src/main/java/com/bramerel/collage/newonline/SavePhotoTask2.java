/*
 * Saves a bitmap to the app's creations on a background thread, then opens ShareImageActivity. The
 * constructor records the bitmap's size. savePhoto prepares the bitmap, names the save and records
 * the outcome in saved. showSaveResult reads that flag on the UI thread to choose between the
 * success path and the failure toast. The save name is also stored in the static
 * CollageApplication7.currentSessionId.
 */
package com.bramerel.collage.newonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.fenrano.shapecollage.LoadingDialog;

import com.fenrano.shapecollage.AppSettings;
import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.CollageApplication7;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.ShareImageActivity;

import photo.collage.filter.ImageSaver;

import java.util.Calendar;

public class SavePhotoTask2 extends AsyncTask {
   private boolean saved;
   private int width;
   private int height;
   private Bitmap bitmap;
   private Context context;
   private LoadingDialog progressDialog;
   final C095175312FrameCreateB editor;
   
   @Override
protected Object doInBackground(Object... params) {
	return this.savePhoto((Void[])params);
	}
   @Override
protected void onPostExecute(Object result) {
	   this.showSaveResult((Void)result);
	}
   public SavePhotoTask2(C095175312FrameCreateB editor, Context context, Bitmap bitmap) {
      this.editor = editor;
      this.context = context;
      // Width and height are read from the bitmap as given, before prepareBitmap runs, and these
      // are the sizes ImageSaver receives.
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      this.bitmap = bitmap;
   }

   @Override
   protected void onPreExecute() {
      this.progressDialog = new LoadingDialog(this.context);
      this.progressDialog.showMessage("Saving Photo...");
      this.progressDialog.show();
      super.onPreExecute();
   }

   protected Void savePhoto(Void... params) {
      // A zero width or height skips saving and leaves saved false, so the failure toast is shown.
      if (this.width != 0 && this.height != 0) {
    	    this.bitmap = AppUtils.prepareBitmap(this.bitmap);
            // The id is the app name, an underscore and the current time in milliseconds, so saves
            // made at different moments get different names.
            CollageApplication7.currentSessionId = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageSaver.saveImage(editor.getApplicationContext(), this.bitmap, this.width, this.height,
            		CollageApplication7.currentSessionId);
         }
      return null;
   }

   protected void showSaveResult(Void res) {
      // The null check covers the case where onPreExecute never created the dialog.
      if (this.progressDialog != null) {
         this.progressDialog.dismiss();
      }

      // saved is written in savePhoto and read here. AsyncTask runs the background step before
      // onPostExecute, so the value set there is the one seen here.
      if (this.saved) {
         Toast.makeText(this.context,"Saving photo in your Creations", Toast.LENGTH_SHORT).show();
         AppSettings.mode = 2;     
         Intent i = new Intent(context, ShareImageActivity.class);
         context.startActivity(i);
         AppUtils.showInterstitial();
      } else {
         Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
      }

      super.onPostExecute(res);
   }
}
