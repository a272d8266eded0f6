/*
 * Saves the finished collage bitmap as an image in the background behind a Saving Photo dialog,
 * then on success opens the share screen and requests an interstitial, or shows a failure toast.
 * doInBackground and onPostExecute only forward to saveInBackground and onSaveFinished.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

/**
 * Saving image task
 */
public class SavePhotoTask extends AsyncTask<Void, Void, Void> {

    final CollageEditorActivity7 editor;
    private Context context;
    private int width;
    private int height;
    private Bitmap bitmap;
    private boolean saved;
    private LoadingDialog progressDialog;

    public SavePhotoTask(CollageEditorActivity7 activity, Context context, Bitmap bitmap) {
        this.editor = activity;
        this.context = context;
        // Width and height are taken from the bitmap as passed in and are still the ones used for
        // saving after prepareBitmap replaces it.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.showMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... params) {
        // A bitmap with zero width or height is skipped, leaving saved false so the failure toast
        // appears.
        if (width != 0 && height != 0) {
            bitmap = AppUtils.prepareBitmap(bitmap);
            // The session id is the app name, an underscore and the current time in milliseconds,
            // kept in a static field and passed to the saver.
            CollageApplication7.currentSessionId =
                    context.getString(R.string.app_name) + "_" + Calendar.getInstance()
                            .getTimeInMillis();

            saved = ImageSaver
                    .saveImage(editor.getApplicationContext(), bitmap, width, height,
                            CollageApplication7.currentSessionId);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        // Guarded in case the dialog was never created.
        if (progressDialog != null) progressDialog.dismiss();
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppSettings.mode = 2;
            Intent i = new Intent(context, ShareImageActivity.class);
            context.startActivity(i);

            AppUtils.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // The base onPostExecute is called from here, since the override below only forwards to
        // this method.
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        return this.saveInBackground(arg0);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }
}
