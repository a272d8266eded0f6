/*
 * Saves the on-screen collage as an image off the UI thread, then opens the share screen.
 * onPreExecute shows a blocking progress dialog, the background step captures the save layout into
 * a bitmap and writes it under a random UUID name, and onPostExecute dismisses the dialog and
 * either shows a failure toast or starts the share activity. Results pass through fields of the
 * given activity.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.UUID;

// --- AsyncTask to Capture and Save Collage ---
public class SavePhotoTask7 extends AsyncTask<Void, Void, Void> {
    /**
     * Owning activity, whose progressDialog, saveLayout, saveBitmap and fileName fields each step
     * reads or writes.
     */
    final OctaActivity activity;
    int slot;
    /**
     * Set on the background thread and read back in onSaveFinished once the task completes.
     */
    boolean saved;

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    public SavePhotoTask7(OctaActivity act, int slot) {
        activity = act;
        this.slot = slot;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("\tSaving Photo \n\tPlease Wait...");
        activity.progressDialog.setIndeterminate(false);
        // Cannot be cancelled, so the user cannot dismiss it while the capture runs.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    // renders the layout into a bitmap and saves it under a random name
    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    protected Void saveInBackground(Void... arg0) {
        // Uses the layout's current width and height, so the layout should already be laid out.
        activity.saveBitmap = ViewCapture.capture(
                activity.saveLayout,
                activity.saveLayout.getWidth(),
                activity.saveLayout.getHeight()
        );
        // A new UUID on each run, also published as the current session id.
        activity.fileName = UUID.randomUUID().toString();
        CollageApplication7.currentSessionId = activity.fileName;
        saved = activity.saveBitmapToFile(activity.fileName, 50, activity.saveBitmap);
        return null;
    }

    @SuppressLint({"ClickableViewAccessibility", "InlinedApi"})
    protected void onSaveFinished(Void result2) {
        super.onPostExecute(result2);
        try {
            AppSettings.mode = 0;
            if (activity.progressDialog != null || activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            // On failure the user stays on this activity; only success moves on to the share
            // screen.
            if (!saved) {
                Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent t = new Intent(activity, ShareImageActivity.class);
            t.setFlags(32768);
            activity.startActivity(t);
            AppUtils.showInterstitial();
        } catch (Exception e) {
        }
    }
}
