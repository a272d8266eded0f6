/*
 * Saves the finished collage bitmap as an image on a worker thread and, on success, opens
 * ShareImageActivity. Width and height are read from the bitmap at construction, before
 * prepareBitmap may replace it. Each save gets a session id stored in
 * CollageApplication7.currentSessionId. The saved flag carries the outcome from the worker thread
 * to onSaved on the main thread.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SaveCreationTask extends AsyncTask {
    final CollageEditorActivity2 activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private LoadingDialog progress;
    private boolean saved;
    private int width;

    public SaveCreationTask(CollageEditorActivity2 activity2, Context ctx, Bitmap collage) {
        this.activity = activity2;
        this.context = ctx;
        // Size is taken from the original collage, so ImageSaver gets these dimensions even if
        // prepareBitmap returns a different bitmap.
        this.width = collage.getWidth();
        this.height = collage.getHeight();
        this.bitmap = collage;
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.context);
        this.progress.showMessage("Saving Photo...");
        this.progress.show();
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... params) {
        // A zero width or height skips the save, so saved stays false and onSaved shows the
        // failure toast.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = AppUtils.prepareBitmap(this.bitmap);
            // The id is the app name, an underscore and the current epoch milliseconds, so each
            // save gets a new id.
            CollageApplication7.currentSessionId = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageSaver.saveImage(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, CollageApplication7.currentSessionId);
        }
        return null;
    }

    protected void onSaved(Void result) {
        // The null check covers the case where onSaved runs without onPreExecute having created
        // the dialog.
        if (this.progress != null) {
            this.progress.dismiss();
        }
        // On success AppSettings.mode is set to 2 before the share screen starts and an
        // interstitial is requested.
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppSettings.mode = 2;
            Intent saving = new Intent(this.context, ShareImageActivity.class);
            this.context.startActivity(saving);
            AppUtils.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return this.saveInBackground((Void[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.onSaved((Void) result);
    }
}
