/*
 * Saves a finished collage bitmap in the background while a "Saving Photo..." dialog is shown.
 * saveInBackground prepares the bitmap through AppUtils and builds a session name from the app
 * name and the current time. It stores that name in CollageApplication7.currentSessionId and
 * passes it to ImageSaver. onSaved then closes the dialog and shows a toast, and on success it
 * opens ShareImageActivity.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SavePhotoTask17 extends AsyncTask<Void, Void, Void> {
    private boolean saved;
    private Bitmap bitmap;
    private int width;
    private int height;
    private Context context;
    private LoadingDialog progressDialog;
    final CollageEditorActivity105new owner;

    public SavePhotoTask17(CollageEditorActivity105new owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        // The size is taken from the original bitmap, before prepareBitmap replaces it, and these
        // dimensions are what ImageSaver receives.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.showMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... arg0) {
        // A zero width or height skips saving entirely; saved then stays false and onSaved reports
        // failure.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = AppUtils.prepareBitmap(this.bitmap);
            // The name is the app_name string, an underscore and the millisecond time. It is kept
            // in a static field that is shared beyond this task.
            CollageApplication7.currentSessionId = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = ImageSaver.saveImage(this.owner.getApplicationContext(), this.bitmap, this.width, this.height, CollageApplication7.currentSessionId);
        }
        return null;
    }

    protected void onSaved(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        // Success depends only on ImageSaver's return value. On success AppSettings.mode is set to
        // 2 before ShareImageActivity starts, and an interstitial is then requested.
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppSettings.mode = 2;
            this.context.startActivity(new Intent(this.context, ShareImageActivity.class));
            AppUtils.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    /**
     * Runs on the UI thread, which the dialog, the toasts and startActivity in onSaved need.
     */
    protected void onPostExecute(Void result) {
        onSaved(result);
    }
}
