/*
 * Saves the collage shown in the activity's save layout as an image off the main thread, then
 * opens the share screen. The pre-execute step shows a non-cancelable progress dialog kept on the
 * activity. The background step captures the layout at its current size, names the image with a
 * random UUID that also becomes the application's session id, and saves it. The post-execute step
 * resets the mode and dismisses the dialog, then shows a failure toast or starts the share
 * activity and an interstitial.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.collage.filter.ImageSaver;

import java.util.UUID;

public class SavePhotoTask5 extends AsyncTask<Void, Void, Void> {   
		
		int saveIndex;
		/**
		 * Set by the background step from the saver's result; the post-execute step uses it to
		 * choose between the toast and the share screen.
		 */
		boolean saved;
		final Heart_Circle activity;
		
		public SavePhotoTask5(Heart_Circle context, int iIndex) {
		    this.activity = context;
		    saveIndex = iIndex;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setMessage("\tSaving Photo \n\tPlease Wait...");
			activity.progressDialog.setIndeterminate(false);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setCanceledOnTouchOutside(false);
			activity.progressDialog.show();
		}
		
		@SuppressLint({ "ClickableViewAccessibility", "CutPasteId" })
		@Override
		protected Void doInBackground(Void... params) {		
			
			activity.bitmapToSave = ViewCapture.capture(activity.saveLayout,
					activity.saveLayout.getWidth(),
					activity.saveLayout.getHeight());
			// The same UUID is kept on the activity and as the session id, so both point to the
			// image just saved.
			activity.fileName = UUID.randomUUID().toString();
			CollageApplication7.currentSessionId=activity.fileName;
			saved = ImageSaver.saveImage(activity.getApplicationContext(), activity.bitmapToSave, activity.bitmapToSave.getWidth(), activity.bitmapToSave.getHeight(), activity.fileName);
			
			return null;
		}
		
		@SuppressLint({ "ClickableViewAccessibility", "InlinedApi" })
		@Override
		protected void onPostExecute(Void args) {
				super.onPostExecute(args);
					try{
						AppSettings.mode=0;
						if (activity.progressDialog != null || activity.progressDialog.isShowing())
							activity.progressDialog.dismiss();
						if (!saved) {
							Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
							return;
						}
						Intent intent = new Intent(activity, ShareImageActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);					
						activity.startActivity(intent);
						AppUtils.showInterstitial();
					} catch (Exception e) {
					}
			} 
	}
