/*
 * Saves an edited bitmap in the background while a loading dialog is shown, then opens the share
 * screen on success. onPreExecute shows the dialog on the UI thread, and doInBackground delegates
 * to saveImage. onPostExecute delegates to onSaveResult, which dismisses the dialog and reports
 * the outcome. The saved flag, written in the background, is the only result carried between the
 * two halves.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;
import photo.collage.filter.ImageSaver;

public class SavePhotoTask4 extends AsyncTask<Void, Integer, Void> {

    private Context context;
    private boolean saved;

    private int imageWidth, imageHeight;
    private LoadingDialog progressDialog;
    private Bitmap bitmap;
    final CardTextActivity activity;

    public SavePhotoTask4(CardTextActivity stickerPanelSecondary, Context context, Bitmap bitmap) {
        activity = stickerPanelSecondary;
        this.context = context;
        // The size is taken from the bitmap passed in, before prepareBitmap runs, and that size is
        // what is handed to ImageSaver.
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.showMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... params) {
        // A zero width or height skips saving, so saved stays false and the user sees Saving
        // Failed.
        if (imageWidth != 0 && imageHeight != 0) {
            bitmap = AppUtils.prepareBitmap(bitmap);
            // The session id is the app name, an underscore and the current time in milliseconds,
            // and it is kept in a shared static field.
            CollageApplication7.currentSessionId = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageSaver.saveImage(activity.getApplicationContext(), bitmap, imageWidth, imageHeight, CollageApplication7.currentSessionId);
        }

        return null;
    }

    protected void onSaveResult(Void result) {
        // A null check is made because the dialog is created only in onPreExecute.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();

            // The mode is set before the share screen is started.
            AppSettings.mode = 2;
            Intent i = new Intent(context, ShareImageActivity.class);
            context.startActivity(i);
            AppUtils.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void saved) {
        onSaveResult(saved);
    }
}
