/*
 * Saves the finished collage. A loading dialog is shown, then on a background thread the bitmap is
 * prepared and written by ImageSaver under a new session id. The result decides between opening
 * ShareImageActivity and showing a failure toast.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SaveImageTask4 extends AsyncTask<Void, Void, Void> {

    final CollageEditorActivity3 editor;
    private Bitmap bitmap;
    private Context context;
    private LoadingDialog progressDialog;
    private int width;
    private int height;
    private boolean saved;

    public SaveImageTask4(CollageEditorActivity3 editor,Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        // Width and height are taken from the bitmap passed in, before prepareBitmap runs, and
        // these values are what saveImage receives.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.showMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... args) {
        // A zero width or height skips the save and leaves saved false, so the failure toast is
        // shown.
        if (!(width == 0 || height == 0)) {
            bitmap = AppUtils.prepareBitmap(bitmap);
            // The id is the app name, an underscore and the current time in milliseconds, stored
            // in a static field before saving.
            CollageApplication7.currentSessionId = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageSaver.saveImage(bitmap, width, height, CollageApplication7.currentSessionId);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void arg0) {
        // The null check covers the case where onPreExecute did not create the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // AppSettings.mode is set to 2 before the share screen starts.
            AppSettings.mode=2;
            Intent intent = new Intent(context, ShareImageActivity.class);
            context.startActivity(intent);
            AppUtils.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(arg0);
    }
}
