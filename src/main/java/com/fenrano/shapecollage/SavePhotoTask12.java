/*
 * Saves a collage bitmap through ImageSaver behind a "Saving Photo..." dialog, then either opens
 * ShareImageActivity or shows a failure toast. Each save also sets a new id in
 * CollageApplication7.currentSessionId, a static field other code can read.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SavePhotoTask12 extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity103new owner;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private LoadingDialog progress;
    private boolean saved;
    private int width;

    public SavePhotoTask12(CollageEditorActivity103new collageEditActivity, Context context, Bitmap bitmap) {
        this.owner = collageEditActivity;
        this.context = context;
        // Width and height come from the bitmap given here, before prepareBitmap runs, and these
        // are the sizes passed to ImageSaver.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.context);
        this.progress.showMessage("Saving Photo...");
        this.progress.show();
        super.onPreExecute();
    }

    protected Void doInBackground(Void... params) {
        // A zero width or height skips the save, leaving saved false so the failure toast shows.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = AppUtils.prepareBitmap(this.bitmap);
            // The id is the app name, an underscore and the current time in milliseconds, so two
            // saves differ unless they fall in the same millisecond.
            CollageApplication7.currentSessionId = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageSaver.saveImage(this.owner.getApplicationContext(), this.bitmap, this.width, this.height, CollageApplication7.currentSessionId);
        }
        return null;
    }

    protected void onPostExecute(Void result) {
        if (this.progress != null) {
            this.progress.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppSettings.mode = 2;
            Intent intent = new Intent(this.context, ShareImageActivity.class);
            this.context.startActivity(intent);
            AppUtils.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
}
