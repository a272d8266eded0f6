/*
 * Background task that stores 4 as the 'maskview' preference and then repaints the eight collage
 * slots from their saved images. onPreExecute shows a progress dialog on the UI thread.
 * doInBackground writes the preference and copies the strings saved under keys '1' to '8' into the
 * activity's savedImage fields. onPostExecute then dismisses the dialog, decodes each string into
 * its slot view and reapplies the tint. activity.prefs and activity.prefsEditor must be set before
 * the task runs.
 */
package com.fenrano.shapecollage;

import android.view.Window;
import android.app.Dialog;
import android.os.AsyncTask;

public class Mask4Task extends AsyncTask<String, String, String> {
    final OctaActivity activity;
    /**
     * Built in onPreExecute and closed in refreshImageViews. setCancelable(false) stops the back
     * key from closing it while the work runs.
     */
    Dialog progressDialog;

    public Mask4Task(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    protected void onPreExecute() {
        try {
            this.progressDialog = new Dialog(this.activity, android.R.style.Theme_Translucent);
            this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.progressDialog.setContentView(R.layout.progressdialog);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        } catch (Exception e) {
        }
        super.onPreExecute();
    }

    protected String setMaskAndLoadImages(String... strArr) {
       // MaskedImageTask turns maskview 4 into maskIndex 4, which selects mask_5 and frame5.
       // commit writes to storage synchronously, which is why it runs on this worker thread.
       this.activity. prefsEditor.putInt("maskview", 4);
       this.activity. prefsEditor.commit();
       // A slot that was never saved yields the literal default 'img1', which is passed to
       // base64ToBitmap unchanged.
       this.activity. savedImage1 = this.activity.prefs.getString("1", "img1");
       this.activity. savedImage2 = this.activity.prefs.getString("2", "img1");
       this.activity. savedImage3 = this.activity.prefs.getString("3", "img1");
       this.activity. savedImage4 = this.activity.prefs.getString("4", "img1");
       this.activity. savedImage5 = this.activity.prefs.getString("5", "img1");
       this.activity. savedImage6 = this.activity.prefs.getString("6", "img1");
       this.activity. savedImage7 = this.activity.prefs.getString("7", "img1");
       this.activity. savedImage8 = this.activity.prefs.getString("8", "img1");
        return null;
    }

    protected void refreshImageViews(String str) {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.activity.setSlotImage(this.activity.imgSlot1, OctaActivity.base64ToBitmap(this.activity.savedImage1));
        this.activity.setSlotImage(this.activity.imgSlot2, OctaActivity.base64ToBitmap(this.activity.savedImage2));
        this.activity.setSlotImage(this.activity.imgSlot3, OctaActivity.base64ToBitmap(this.activity.savedImage3));
        this.activity.setSlotImage(this.activity.imgSlot4, OctaActivity.base64ToBitmap(this.activity.savedImage4));
        this.activity.setSlotImage(this.activity.imgSlot5, OctaActivity.base64ToBitmap(this.activity.savedImage5));
        this.activity.setSlotImage(this.activity.imgSlot6, OctaActivity.base64ToBitmap(this.activity.savedImage6));
        this.activity.setSlotImage(this.activity.imgSlot7, OctaActivity.base64ToBitmap(this.activity.savedImage7));
        this.activity.setSlotImage(this.activity.imgSlot8, OctaActivity.base64ToBitmap(this.activity.savedImage8));
        // This task never changes maskIndex. The frame used here therefore follows the last value
        // assigned to it, not the 4 just stored.
        this.activity.applyTint(this.activity.bgColor, this.activity.frameRes[this.activity.maskIndex]);
        super.onPostExecute(str);
    }

    @Override
    protected String doInBackground(String... params) {
        return this.setMaskAndLoadImages(params);
    }

    @Override
    protected void onPostExecute(String result) {
        this.refreshImageViews(result);
    }
}
