/*
 * Switches the collage to mask index 2 and redraws six photo slots from their saved images. The
 * background step stores "maskview" = 2 through activity.prefsEditor, then reads the Base64
 * strings under keys "1" to "6", taking "img1" for any missing key, into the savedImage fields.
 * The UI step dismisses the progress dialog, decodes each string into photoSlot1 to photoSlot6 via
 * setMaskedImage and reapplies pickerColor to a frame. activity.prefs and activity.prefsEditor
 * must be set before execute, since this class never creates them.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;

public class SelectMaskThreeTask extends AsyncTask<String, String, String> {

    Dialog progressDialog;
    final HexaActivity activity;

    @Override
    protected String doInBackground(String... params) {
        return loadMaskThree(params);
    }

    @Override
    protected void onPostExecute(String result) {
        displayMaskThree(result);
    }

    public SelectMaskThreeTask(HexaActivity activity) {
		this.activity = activity;
	}

	/**
	 * A non-cancelable translucent dialog blocks input while the slots reload; a failure to show
	 * it is swallowed.
	 */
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

    protected String loadMaskThree(String... params) {
        // commit writes synchronously, so the new index is stored before the slot images are read.
        activity.prefsEditor.putInt("maskview", 2);
        activity.prefsEditor.commit();
        activity.savedImage1 = activity.prefs.getString("1", "img1");
        activity.savedImage2 = activity.prefs.getString("2", "img1");
        activity.savedImage3 = activity.prefs.getString("3", "img1");
        activity.savedImage4 = activity.prefs.getString("4", "img1");
        activity.savedImage5 = activity.prefs.getString("5", "img1");
        activity.savedImage6 = activity.prefs.getString("6", "img1");
        return null;
    }

    protected void displayMaskThree(String result) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        activity.setMaskedImage(activity.photoSlot1, HexaActivity.decodeBase64ToBitmap(activity.savedImage1));
        activity.setMaskedImage(activity.photoSlot2, HexaActivity.decodeBase64ToBitmap(activity.savedImage2));
        activity.setMaskedImage(activity.photoSlot3, HexaActivity.decodeBase64ToBitmap(activity.savedImage3));
        activity.setMaskedImage(activity.photoSlot4, HexaActivity.decodeBase64ToBitmap(activity.savedImage4));
        activity.setMaskedImage(activity.photoSlot5, HexaActivity.decodeBase64ToBitmap(activity.savedImage5));
        activity.setMaskedImage(activity.photoSlot6, HexaActivity.decodeBase64ToBitmap(activity.savedImage6));
        // This task never changes maskIndex, so the frame comes from whatever index the activity
        // last held, not necessarily 2.
        activity.applyColorFilter(activity.pickerColor, activity.frameResIds[activity.maskIndex]);
        super.onPostExecute(result);
    }
}
