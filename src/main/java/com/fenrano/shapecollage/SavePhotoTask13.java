/*
 * Saves a bitmap through ImageSaver while a loading dialog is shown; the raw doInBackground and
 * onPostExecute overrides forward to saveImage and onSaved. On success it shows a toast, sets
 * AppSettings.mode to 2, opens ShareImageActivity and shows an interstitial. Otherwise it shows a
 * failure toast.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SavePhotoTask13 extends AsyncTask {
    private Bitmap bitmap;
    private Context context;
    private int height;
    private LoadingDialog progressDialog;
    private boolean saved;
    final CollageEditorActivity4 activity;
    private int width;

    public SavePhotoTask13(CollageEditorActivity4 p0, Context context2, Bitmap bitmap2) {
        this.activity = p0;

        this.context = context2;
        // Width and height come from the original bitmap, captured before prepareBitmap may
        // replace it. Both values are later passed to ImageSaver alongside the prepared bitmap.
        this.width = bitmap2.getWidth();
        this.height = bitmap2.getHeight();
        this.bitmap = bitmap2;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.showMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... objectArr) {
        // A zero width or height skips the save and leaves saved false, so onSaved shows the
        // failure toast.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = AppUtils.prepareBitmap(this.bitmap);
            // The session id is the app name, an underscore and the current time in milliseconds,
            // and it is kept globally in CollageApplication7.
            CollageApplication7.currentSessionId = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = ImageSaver.saveImage(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, CollageApplication7.currentSessionId);
        }
        return null;
    }

    protected void onSaved(Void objectArr) {
        // The dialog is dismissed first, whatever the result of the save.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppSettings.mode = 2;
            Intent viewSaved = new Intent(this.context, ShareImageActivity.class);
            this.context.startActivity(viewSaved);
            AppUtils.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(objectArr);
    }

    protected Object doInBackground(Object... objArr) {
        return saveImage((Void[]) objArr);
        }

    protected void onPostExecute(Object result) {
        onSaved((Void) result);
    }
}
