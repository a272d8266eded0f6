/*
 * Second stage of flipping a collage photo. It shows a LoadingDialog held in the owner's
 * frameBounds, then in the background writes the flipped bitmap as a PNG under the photo folder's
 * temp directory. Afterwards it starts FlipResultTask2 on that file. The stages share state only
 * through the owner's tempPath, ready and pendingBitmap fields.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask14 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity105new owner;
    private final Bitmap bitmap;

    FlipPhotoTask14(CollageEditorActivity105new owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        // The dialog is kept on the owner rather than in this task, and nothing in this class
        // dismisses it.
        this.owner.frameBounds = new LoadingDialog(this.owner);
        this.owner.frameBounds.showMessage("Fliping Photo...");
        this.owner.frameBounds.show();
    }

    // Writes the flipped bitmap to a temporary PNG and releases the source bitmap
    protected Bitmap saveTempFile(String... params) {
        File directory = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
        // The millisecond timestamp makes the name differ between flips unless two saves start in
        // the same millisecond.
        String fname = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, new StringBuilder(String.valueOf(fname)).append(".").append(".png").toString());
        try {
            // tempPath is set before writing, so it names this file even when compress fails and
            // ready ends up false.
            this.owner.tempPath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // ready records whether the PNG was fully written and closed.
            this.owner.ready = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.ready = false;
        }
        // The source bitmap loaded by FlipPhotoClickListener is released here whether or not the
        // save succeeded.
        if (this.owner.pendingBitmap != null) {
            this.owner.pendingBitmap.recycle();
            this.owner.pendingBitmap = null;
        }
        return null;
    }

    protected void startFlipProcessing(Bitmap result) {
        try {
            // Runs on the UI thread after saving. FlipResultTask2 receives tempPath both in its
            // constructor and as its execute argument.
            if (this.owner.tempPath != null) {
                new FlipResultTask2(this.owner, this.owner.tempPath).execute(new String[]{this.owner.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Bitmap doInBackground(String... params) {
        return saveTempFile(params);
    }

    protected void onPostExecute(Bitmap result) {
        startFlipProcessing(result);
    }
}
