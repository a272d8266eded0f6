/*
 * Saves a bitmap as a photo on a background thread while a loading dialog is shown. onPreExecute
 * shows the dialog. doInBackground hands off to savePhoto, which prepares the bitmap and writes it
 * through ImageSaver. onPostExecute hands off to onPhotoSaved, which dismisses the dialog and then
 * either opens ShareImageActivity or shows a failure toast. The saved flag carries the outcome
 * from the background step to the UI step.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class BitmapSaveTask extends
        AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        return savePhoto(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onPhotoSaved(result);
    }

    private Bitmap bitmap;
    private Context context;
    private int width;
    private int height;
    private boolean saved;
    private LoadingDialog progress;
    final CollageEditorActivity5 host;

    public BitmapSaveTask(CollageEditorActivity5 host, Context context,
                          Bitmap bitmap) {
        super();
        this.host = host;
        this.context = context;
        // The sizes are read from the bitmap as passed in, before prepareBitmap may replace it,
        // and these are the sizes given to ImageSaver.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progress = new LoadingDialog(context);
        progress.showMessage("Saving Photo...");
        progress.show();
        super.onPreExecute();
    }

    protected Void savePhoto(Void... params) {
        // A zero width or height skips the save entirely, so saved stays false and the failure
        // toast is shown.
        if (width != 0 && height != 0) {
            bitmap = AppUtils.prepareBitmap(bitmap);
            // The session id is the app name, an underscore and the current time in milliseconds,
            // so a time of 12345 gives "<app name>_12345".
            CollageApplication7.currentSessionId = context
                    .getString(R.string.app_name)
                    + "_"
                    + Calendar.getInstance().getTimeInMillis();
            saved = ImageSaver.saveImage(host.getApplicationContext(), bitmap,
                    width, height, CollageApplication7.currentSessionId);
        }
        return null;
    }

    protected void onPhotoSaved(Void result) {
        if (progress != null) {
            progress.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations",
                    Toast.LENGTH_SHORT).show();
            AppSettings.mode = 2;
            Intent intent = new Intent(context, ShareImageActivity.class);
            context.startActivity(intent);
            AppUtils.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed",
                    Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
}
