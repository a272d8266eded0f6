/*
 * Writes the given bitmap as a PNG into a temp folder on external storage and records the path and
 * a success flag on the frame. It then starts FlipPhotoTask on that path to load the file into the
 * selected item. The imageOverlay LoadingDialog shown in onPreExecute stays open through both
 * tasks; FlipPhotoTask closes it. After the write, the frame's lastBitmap is recycled and cleared.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.fenrano.shapecollage.AppSettings;
import com.fenrano.shapecollage.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveTempBitmapTask extends AsyncTask<String, String, Bitmap> {

    final C095175312FrameCreateB frame;
    private final Bitmap bitmap;

    SaveTempBitmapTask(C095175312FrameCreateB frame, Bitmap bitmap) {
        this.frame = frame;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.frame.imageOverlay = new LoadingDialog(this.frame);
        this.frame.imageOverlay.showMessage("Fliping Photo...");
        this.frame.imageOverlay.show();
    }

    protected Bitmap saveBitmapToTemp(String... params) {
        // The folder is the external storage root + "/dcim/" + AppSettings.photoFolder + "/temp".
        File tempDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings
            .photoFolder + "/temp");
        // The current time in milliseconds gives each save its own file name, unless two saves
        // happen within the same millisecond.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!tempDir.exists()) {
            // The result of mkdirs is not checked; if the folder is still missing,
            // FileOutputStream throws and the catch below records the failure.
            tempDir.mkdirs();
        }

        File tempFile = new File(tempDir, fileName + "." + ".png");

        try {
            // tempPath is set before the write is tried, so it holds the new path whether or not
            // the write succeeds; isBitmapChanged records the outcome.
            frame.tempPath = tempFile.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(tempFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            frame.isBitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            frame.isBitmapChanged = false;
        }

        // lastBitmap is recycled on the worker thread once the new file is written, and the field
        // is nulled so it is not recycled twice.
        if (this.frame.lastBitmap != null) {
            this.frame.lastBitmap.recycle();
            this.frame.lastBitmap = null;
        }

        return null;
    }

    protected void onBitmapSaved(Bitmap result) {
        try {
            // Only tempPath is checked before the reload starts.
            if (frame.tempPath != null) {
                // Reload the saved file into the selected item
                (new FlipPhotoTask(frame, frame.tempPath)).execute(new String[]{frame.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.saveBitmapToTemp(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.onBitmapSaved(result);
    }
}
