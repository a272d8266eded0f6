/*
 * Runs as a background task that saves a collage bitmap. On the UI thread it shows a "Saving
 * Photo..." dialog; in the background it prepares the bitmap, builds a session id in
 * CollageApplication7.currentSessionId and saves through ImageSaver. Afterwards it dismisses the
 * dialog and either opens ShareImageActivity with AppSettings.mode set to 2 or shows a failure
 * toast.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SaveCollageTask4 extends AsyncTask<Void, Void,Void>
{
    final ShapeCollageActivity editor;
    private Context context;
    private int height;
    private boolean saved;
    private int width;
    private Bitmap bitmap;
    private LoadingDialog progress;

    public SaveCollageTask4(final ShapeCollageActivity editor, final Context context, final Bitmap source) {
        this.editor = editor;
        this.context = context;
        // The size is read from the source before prepareBitmap may replace the bitmap, so
        // ImageSaver gets the original width and height.
        this.width = source.getWidth();
        this.height = source.getHeight();
        this.bitmap = source;
    }

    protected void onPreExecute() {
        (this.progress = new LoadingDialog(this.context)).showMessage("Saving Photo...");
        this.progress.show();
        super.onPreExecute();
    }

    protected Void doInBackground(final Void... array) {
        // A zero width or height skips the save and leaves saved false, so the failure toast is
        // shown.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = AppUtils.prepareBitmap(this.bitmap);
            // The id is the app name, an underscore and the current milliseconds; for example, a
            // name of Foo at 1700000000000 gives Foo_1700000000000.
            CollageApplication7.currentSessionId = String.valueOf(this.context.getString(R.string.app_name)) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageSaver.saveImage(this.editor.getApplicationContext(), this.bitmap, this.width, this.height, CollageApplication7.currentSessionId);
        }
        return null;
    }

    protected void onSaved(final Void result) {
        if (this.progress != null) {
            // The null check covers the case where onPreExecute never ran.
            this.progress.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // The mode is set before the share activity starts.
            AppSettings.mode = 2;
            final Intent intent = new Intent(this.context, ShareImageActivity.class);
            this.context.startActivity(intent);
            AppUtils.showInterstitial();
        }
        else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // onSaved calls the superclass onPostExecute itself, because onPostExecute delegates here.
        super.onPostExecute(result);
    }

    protected void onPostExecute(final Void result) {
        this.onSaved(result);
    }

}
