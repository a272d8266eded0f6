/*
 * First stage of the flip flow. It shows a loading dialog, kept in the activity's layoutBounds,
 * and writes the given bitmap as a PNG into a temp folder. It records the file path in savedPath
 * and the outcome in bitmapChanged, then recycles pendingBitmap. Finally it chains
 * FlipCompleteTask with the saved path, and that task closes the dialog.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask10 extends AsyncTask<String, Bitmap, Bitmap> {
    final CollageEditorActivity4 activity;
    private final Bitmap source;

    FlipPhotoTask10(CollageEditorActivity4 p, Bitmap image) {
        activity = p;
        source = image;
    }

    protected void onPreExecute() {
        activity.layoutBounds = new LoadingDialog(activity);
        activity.layoutBounds.showMessage("Fliping Photo...");
        activity.layoutBounds.show();
    }

    protected Bitmap doInBackground(String... paths) {
        // The folder is external storage plus /dcim/, then AppSettings.photoFolder, then /temp; it
        // is created on demand.
        File storageDir = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppSettings.photoFolder).append("/temp").toString());

        // The name carries the current time in milliseconds, so runs made in different
        // milliseconds write different files.
        String tempImageName = new StringBuilder(String.valueOf("temp_")).append(Calendar.getInstance().getTimeInMillis()).toString();
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File imageFile = new File(storageDir, new StringBuilder(String.valueOf(tempImageName)).append(".").append(".png").toString());
        try {
            // savedPath is set before writing, so it stays set even when the write fails and
            // bitmapChanged becomes false.
            activity.savedPath = imageFile.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(imageFile);
            source.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.bitmapChanged = false;
        }
        // pendingBitmap is recycled whether or not the write succeeded.
        if (activity.pendingBitmap != null) {
            activity.pendingBitmap.recycle();
            activity.pendingBitmap = null;
        }
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        try {
            if (activity.savedPath != null) {
                new FlipCompleteTask(activity, activity.savedPath).execute(new String[]{activity.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
