/*
 * Saves a bitmap off the main thread while a loading dialog is shown, then opens the share screen
 * if the save worked. onPreExecute shows the dialog. doInBackground prepares the bitmap, stores a
 * new session id in CollageApplication7 and saves through ImageSaver, recording the outcome in a
 * flag. onPostExecute passes to showSaveResult, which reads that flag on the main thread to choose
 * a toast.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.collage.filter.ImageSaver;

import java.util.Calendar;

public class SavePhotoTask3  extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity10 panel;
    private Context context;

    private boolean saved;

    private Bitmap sourceBitmap;

    private int width;
    private int height;

    private LoadingDialog progressDialog;

    public SavePhotoTask3(CollageEditorActivity10 panel, Context context, Bitmap sourceBitmap) {
        super();
        this.panel = panel;
        this.context = context;
        // Width and height come from the bitmap as passed in, before doInBackground replaces
        // sourceBitmap with the result of prepareBitmap, and they are the size handed to
        // ImageSaver.
        this.width = sourceBitmap.getWidth();
        this.height = sourceBitmap.getHeight();
        this.sourceBitmap = sourceBitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(this.context);
        progressDialog.showMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {

        // A zero-sized bitmap skips saving entirely, which leaves saved false so the failure toast
        // is shown.
        if (width != 0 && height != 0) {
            sourceBitmap = AppUtils.prepareBitmap(sourceBitmap);
            // The session id is the app name, an underscore and the current time in milliseconds,
            // and it is kept in a static field of CollageApplication7.
            CollageApplication7.currentSessionId = context.getString(R.string.app_name) +"_"+ Calendar.getInstance().getTimeInMillis();
            saved = ImageSaver.saveImage(panel.getApplicationContext(), sourceBitmap, width, height, CollageApplication7.currentSessionId);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        showSaveResult(result);
    }

    protected void showSaveResult(Void result) {

        // Dismiss the progress dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (saved) {

            Toast.makeText(context , "Saving photo in your Creations" , Toast.LENGTH_SHORT).show();
            AppSettings.mode = 2;
            Intent i = new Intent(context, ShareImageActivity.class);
            context.startActivity(i);
            AppUtils.showInterstitial();
        } else {
            Toast.makeText(context , "Saving Failed" , Toast.LENGTH_SHORT).show();
        }

        // Calling the superclass method.
        super.onPostExecute(result);
    }
}
