/*
 * Captures the collage layout of a HexaActivity as a bitmap and writes it to storage off the UI
 * thread, while a modal progress dialog is shown. The background step records a newly generated
 * file name on the activity and as the application's current session id. The final step hides the
 * dialog and then either reports failure or opens the share screen.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.UUID;

public class SavePhotoTask6 extends AsyncTask<Void, Void, Void> {

    final HexaActivity activity;
    int mode;
    /**
     * Set by the background step and read once the task finishes; false stops the share screen
     * from opening.
     */
    boolean saved;

    public SavePhotoTask6(HexaActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Stored on the activity so the final step can dismiss it.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("\tSaving Photo \n\tPlease Wait...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    protected Void doInBackground(final Void... unused) {
        activity.currentBitmap = ViewCapture.capture(activity.saveLayout,
                activity.saveLayout.getWidth(), activity.saveLayout.getHeight());
        // A random UUID becomes the file name, so each save gets a distinct name.
        activity.fileName = UUID.randomUUID().toString();
        CollageApplication7.currentSessionId = activity.fileName;
        saved = activity.saveBitmapToDcim(activity.fileName, 50, activity.currentBitmap);
        return null;
    }

    @SuppressLint({"ClickableViewAccessibility", "InlinedApi"})
    protected void onPostExecute(final Void unused) {
        super.onPostExecute(unused);
        try {
            AppSettings.mode = 0;
            if (activity.progressDialog != null || activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            // On failure the share screen is not opened, and the toast is the only feedback.
            if (!saved) {
                Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent saveIntent = new Intent(activity, ShareImageActivity.class);
            saveIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(saveIntent);
            AppUtils.showInterstitial();
        } catch (Exception ignored) {
        }
    }
}
