/*
 * Switches the collage to mask layout 1 and repaints its five photo slots through fields of the
 * shared Star_Message_Cross activity. onPreExecute raises a translucent progress dialog that
 * cannot be cancelled. In the background, 1 is committed under "maskview" and the strings under
 * keys "1" to "5" are copied into savedImage1 to savedImage5, with "img1" for any missing key.
 * onPostExecute dismisses the dialog, decodes each string into its imageView and applies the color
 * filter. The activity's prefs and prefsEditor must exist before execute.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;

public class MaskOption1Task extends AsyncTask<Object, Object, Object> {

	Dialog progressDialog;
	final Star_Message_Cross activity;

	public MaskOption1Task(Star_Message_Cross startActivity) {
		activity = startActivity;
	}

	@Override
	protected void onPreExecute() {

		try {

			progressDialog = new Dialog(activity, android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			progressDialog.setContentView(R.layout.progressdialog);

			progressDialog.setCancelable(false);
			progressDialog.show();

		} catch (Exception e) {
		}

		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {

		// The cast needs execute to be handed a real String[]; separate arguments would form an
		// Object[] and fail. The result passed on is always null.
		return saveMaskOptionAndLoadPhotos((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {

		applyMaskOptionPhotos((String) result);
	}

	protected String saveMaskOptionAndLoadPhotos(String... params) {
		activity.prefsEditor.putInt("maskview", 1);
		activity.prefsEditor.commit();
		activity.savedImage1 = activity.prefs.getString("1", "img1");
		activity.savedImage2 = activity.prefs.getString("2", "img1");
		activity.savedImage3 = activity.prefs.getString("3", "img1");
		activity.savedImage4 = activity.prefs.getString("4", "img1");
		activity.savedImage5 = activity.prefs.getString("5", "img1");

		return null;
	}

	protected void applyMaskOptionPhotos(String result) {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

		activity.setMaskedImage(activity.imageView1, Star_Message_Cross.decodeBitmap(activity.savedImage1));
		activity.setMaskedImage(activity.imageView2, Star_Message_Cross.decodeBitmap(activity.savedImage2));
		activity.setMaskedImage(activity.imageView3, Star_Message_Cross.decodeBitmap(activity.savedImage3));
		activity.setMaskedImage(activity.imageView4, Star_Message_Cross.decodeBitmap(activity.savedImage4));
		activity.setMaskedImage(activity.imageView5, Star_Message_Cross.decodeBitmap(activity.savedImage5));

		// The frame tinted is frameIds[maskIndex] as the activity already held it, since this task
		// stores 1 only in preferences.
		activity.applyColorFilter(activity.pickerColor, activity.frameIds[activity.maskIndex]);

		super.onPostExecute(result);
	}

}
