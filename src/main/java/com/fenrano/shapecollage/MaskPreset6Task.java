/*
 * Switches the collage to mask preset 6 in three AsyncTask phases. onPreExecute shows a
 * non-cancelable translucent progress dialog, and doInBackground stores 6 under maskview and reads
 * the eight saved slot strings. onPostExecute hides the dialog, decodes each string as Base64 into
 * the bitmap for its slot, and tints the frame. Fields on OctaActivity carry the strings from the
 * background phase to the UI phase, so the phases must run in that order.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;

// Stores mask view 6 and reloads the saved slot images behind a progress dialog.
public class MaskPreset6Task extends AsyncTask<String, String, String> {
    Dialog progressDialog;
    final OctaActivity activity;

    @Override
    protected String doInBackground(String... args) {
        return loadMaskImages(args);
    }

    @Override
    protected void onPostExecute(String result) {
        applyMaskImages(result);
    }

    public MaskPreset6Task(OctaActivity a) {
        activity = a;
    }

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

    // loads the 8 saved images and updates preference index
    protected String loadMaskImages(String... args) {
        // The preset number is committed before the slot reads. Keys "1" to "8" map to slots 1 to
        // 8 and fall back to "img1" for a slot that was never saved.
        activity.prefsEditor.putInt("maskview", 6);
        activity.prefsEditor.commit();
        activity.savedImage1 = activity.prefs.getString("1", "img1");
        activity.savedImage2 = activity.prefs.getString("2", "img1");
        activity.savedImage3 = activity.prefs.getString("3", "img1");
        activity.savedImage4 = activity.prefs.getString("4", "img1");
        activity.savedImage5 = activity.prefs.getString("5", "img1");
        activity.savedImage6 = activity.prefs.getString("6", "img1");
        activity.savedImage7 = activity.prefs.getString("7", "img1");
        activity.savedImage8 = activity.prefs.getString("8", "img1");
        return null;
    }

    // distributes the loaded images into the eight image slots and applies frame
    protected void applyMaskImages(String result2) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Decoding happens here on the UI thread, one bitmap per slot, with slot N taking the
        // string read from key N.
        activity.setSlotImage(
                activity.imgSlot1,
                OctaActivity.base64ToBitmap(activity.savedImage1)
        );
        activity.setSlotImage(
                activity.imgSlot2,
                OctaActivity.base64ToBitmap(activity.savedImage2)
        );
        activity.setSlotImage(
                activity.imgSlot3,
                OctaActivity.base64ToBitmap(activity.savedImage3)
        );
        activity.setSlotImage(
                activity.imgSlot4,
                OctaActivity.base64ToBitmap(activity.savedImage4)
        );
        activity.setSlotImage(
                activity.imgSlot5,
                OctaActivity.base64ToBitmap(activity.savedImage5)
        );
        activity.setSlotImage(
                activity.imgSlot6,
                OctaActivity.base64ToBitmap(activity.savedImage6)
        );
        activity.setSlotImage(
                activity.imgSlot7,
                OctaActivity.base64ToBitmap(activity.savedImage7)
        );
        activity.setSlotImage(
                activity.imgSlot8,
                OctaActivity.base64ToBitmap(activity.savedImage8)
        );
        // The tint uses the activity's current maskIndex and bgColor. This task writes the
        // maskview preference but leaves maskIndex unchanged, so frameRes is indexed by whatever
        // value was set before.
        activity.applyTint(
                activity.bgColor,
                activity.frameRes[activity.maskIndex]
        );
        super.onPostExecute(result2);
    }
}
