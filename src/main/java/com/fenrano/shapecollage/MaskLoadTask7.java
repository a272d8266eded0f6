/*
 * Stores mask number 7 and refills all collage slots of a Heart_Circle activity from saved
 * preference strings. AsyncTask runs onPreExecute on the UI thread to show a blocking dialog. It
 * then runs doInBackground on a worker thread to write "maskview" and load fourteen paths into the
 * activity. Finally it runs onPostExecute on the UI thread, which dismisses the dialog, decodes
 * each path into its slot and reapplies the color filter. The activity's savedImagePath fields
 * carry the data from the worker phase to the UI phase.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;

public class MaskLoadTask7 extends AsyncTask<String, String, String>{
	
	/**
	 * The activity that supplies the preferences, path fields, slot views and filter call.
	 */
	final Heart_Circle circle;
	Dialog progressDialog;
	
	public MaskLoadTask7(Heart_Circle circle) {
		this.circle = circle;
	}

	@Override
	protected void onPreExecute() {
		// Exceptions from creating or showing the dialog are swallowed so that loading continues.
		try{
			progressDialog = new Dialog(circle, android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setContentView(R.layout.progressdialog);
			// The dialog cannot be cancelled by the user and stays up until onPostExecute
			// dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		catch(Exception e){}
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... args) {
		
		// commit is synchronous, so mask 7 is stored before the reads below; the wait happens off
		// the UI thread.
		circle.prefsEditor.putInt("maskview", 7);
		circle.prefsEditor.commit();
		
		// Each key not present in preferences yields the default "img1".
		circle.savedImagePath1 = circle.prefs.getString("1", "img1");
		circle.savedImagePath2 = circle.prefs.getString("2", "img1");
		circle.savedImagePath3 = circle.prefs.getString("3", "img1");
		circle.savedImagePath4 = circle.prefs.getString("4", "img1");
		circle.savedImagePath5 = circle.prefs.getString("5", "img1");
		circle.savedImagePath6 = circle.prefs.getString("6", "img1");
		circle.savedImagePath7 = circle.prefs.getString("7", "img1");
		
		circle.savedImagePath8 = circle.prefs.getString("8", "img1");
		circle.savedImagePath9 = circle.prefs.getString("9", "img1");
		// Key "0" is read into savedImagePath0; key "12" is never read.
		circle.savedImagePath0 = circle.prefs.getString("0", "img1");
		circle.savedImagePath10 = circle.prefs.getString("10", "img1");
		circle.savedImagePath11 = circle.prefs.getString("11", "img1");
		circle.savedImagePath13 = circle.prefs.getString("13", "img1");
		circle.savedImagePath14 = circle.prefs.getString("14", "img1");
		
		// The null result is unused; onPostExecute reads the activity fields instead.
		return null;
	}
	
	protected void onPostExecute(String args) {
		
		 if (progressDialog.isShowing()) {
			 	progressDialog.dismiss();
		   }		
		// Each path string is decoded to a bitmap on the UI thread and then passed with its slot
		// to applyMaskToView.
		circle.applyMaskToView(circle.photoSlot1, circle.decodeBase64ToBitmap(circle.savedImagePath1));
		circle.applyMaskToView(circle.photoSlot2, circle.decodeBase64ToBitmap(circle.savedImagePath2));
		circle.applyMaskToView(circle.photoSlot3, circle.decodeBase64ToBitmap(circle.savedImagePath3));
		circle.applyMaskToView(circle.photoSlot4, circle.decodeBase64ToBitmap(circle.savedImagePath4));
		circle.applyMaskToView(circle.photoSlot5, circle.decodeBase64ToBitmap(circle.savedImagePath5));
		circle.applyMaskToView(circle.photoSlot6, circle.decodeBase64ToBitmap(circle.savedImagePath6));
		circle.applyMaskToView(circle.photoSlot7, circle.decodeBase64ToBitmap(circle.savedImagePath7));
		
		circle.applyMaskToView(circle.photoSlot8, circle.decodeBase64ToBitmap(circle.savedImagePath8));
		circle.applyMaskToView(circle.photoSlot9, circle.decodeBase64ToBitmap(circle.savedImagePath9));
		// Slot 10 takes key "0", slot 12 takes key "10" and slot 11 takes key "11".
		circle.applyMaskToView(circle.photoSlot10, circle.decodeBase64ToBitmap(circle.savedImagePath0));
		circle.applyMaskToView(circle.photoSlot12, circle.decodeBase64ToBitmap(circle.savedImagePath10));
		circle.applyMaskToView(circle.photoSlot11, circle.decodeBase64ToBitmap(circle.savedImagePath11));
		circle.applyMaskToView(circle.photoSlot13, circle.decodeBase64ToBitmap(circle.savedImagePath13));
		circle.applyMaskToView(circle.photoSlot14, circle.decodeBase64ToBitmap(circle.savedImagePath14));
		
		// Called last, after every slot has its image; circle.maskIndex must be a valid index into
		// frameResIds.
		circle.applyColorFilter(circle.shapeColor, circle.frameResIds[circle.maskIndex]);
		
		super.onPostExecute(args);
	}
}
