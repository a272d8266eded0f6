/*
 * Saves the activity's layout as an image file off the UI thread while a blocking progress dialog
 * is shown. onPreExecute puts the dialog in the activity's shared progressDialog field,
 * doInBackground captures the layout and saves it under a random UUID name that also becomes the
 * application's session id, and onPostExecute dismisses the dialog and then opens the share screen
 * or shows a failure toast.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.UUID;

public class SavePhotoTask8 extends AsyncTask<Void, Void, Void> {
	final Star_Message_Cross activity;
	int index;
	/**
	 * Written on the background thread and read in openResultScreen, which AsyncTask runs only
	 * after doInBackground returns.
	 */
	boolean saved;

	public SavePhotoTask8(Star_Message_Cross s_Message_Cross, int i) {
		activity = s_Message_Cross;

		index = i;
	}

	@Override
	protected Void doInBackground(Void... params) {

		return saveCapturedPhoto(params);
	}

	@Override
	protected void onPostExecute(Void result) {

		openResultScreen(result);
	}

	@Override
	protected void onPreExecute() {

		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("\tSaving Photo \n\tPlease Wait...");
		activity.progressDialog.setIndeterminate(false);
		// The dialog cannot be dismissed by back or outside touches, so it stays up until the save
		// finishes.
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}

	@SuppressLint({ "ClickableViewAccessibility", "CutPasteId" })
	protected Void saveCapturedPhoto(Void... params) {

		activity.currentBitmap = ViewCapture.capture(activity.saveLayout,
				activity.saveLayout.getWidth(), activity.saveLayout.getHeight());

		// Create a filename
		activity.fileName = UUID.randomUUID().toString();

		CollageApplication7.currentSessionId = activity.fileName;
		saved = activity.saveBitmapToFile(activity.fileName, 50, activity.currentBitmap);


		return null;
	}
	
	

	@SuppressLint({ "ClickableViewAccessibility", "InlinedApi" })
	protected void openResultScreen(Void result) {
		super.onPostExecute(result);

		try {
			AppSettings.mode = 0;
			if (activity.progressDialog != null || activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			// On failure the share screen and interstitial are skipped.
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
