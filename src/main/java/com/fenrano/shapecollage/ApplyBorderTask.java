/*
 * Puts up a blocking progress dialog and stores the chosen mask number in the TriangleActivity
 * preferences. Off the main thread, it then reads the three stored photo strings. Back on the main
 * thread, it redraws the three photo slots from those strings with
 * TriangleActivity.decodeBase64ToBitmap and reapplies the colour filter with the current frame. A
 * key that was never saved falls back to "img1".
 */
package com.fenrano.shapecollage;

import android.view.Window;
import android.app.Dialog;
import android.os.AsyncTask;

// Triangle's first shape (maskview 0); ApplyFilter/Frame/Mask/Shape/EffectTask are shapes 1..5
public class ApplyBorderTask extends AsyncTask<String, String, String> {
    final TriangleActivity activity;
    /**
     * The mask number written under the "maskview" key. It is 0 when the task is built through the
     * one-argument constructor.
     */
    final int maskView;
    Dialog progressDialog;

    public ApplyBorderTask(TriangleActivity triangleActivity) {
        this(triangleActivity, 0);
    }

    ApplyBorderTask(TriangleActivity triangleActivity, int maskView) {
        this.activity = triangleActivity;
        this.maskView = maskView;
    }

    @Override
    protected void onPreExecute() {
        try {
            // The dialog is translucent, untitled and not cancelable, so the user waits until
            // onPostExecute dismisses it. A failure while showing it is dropped.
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
    protected String doInBackground(String... params) {
        activity.prefsEditor.putInt("maskview", maskView);
        // commit() writes synchronously. This is acceptable here because doInBackground runs off
        // the main thread.
        activity.prefsEditor.commit();
        activity.savedImage1 = activity.prefs.getString("1", "img1");
        activity.savedImage2 = activity.prefs.getString("2", "img1");
        activity.savedImage3 = activity.prefs.getString("3", "img1");
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        activity.setMaskedImage(activity.photoSlot1, TriangleActivity.decodeBase64ToBitmap(activity.savedImage1));
        activity.setMaskedImage(activity.photoSlot2, TriangleActivity.decodeBase64ToBitmap(activity.savedImage2));
        activity.setMaskedImage(activity.photoSlot3, TriangleActivity.decodeBase64ToBitmap(activity.savedImage3));
        // Runs after all three slots are redrawn. It uses the picker colour and the frame at
        // maskIndex.
        activity.applyColorFilter(activity.colorPickerColor, activity.frameIds[activity.maskIndex]);
        super.onPostExecute(result);
    }
}
