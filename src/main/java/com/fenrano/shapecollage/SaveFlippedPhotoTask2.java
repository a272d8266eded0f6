/*
 * Middle step of the flip chain. It shows a Fliping Photo dialog kept in the activity's
 * pendingTextState and writes the flipped bitmap as a PNG under the external storage dcim folder
 * named by AppSettings.photoFolder. It then starts FlipPhotoTask6 with the written path. The file
 * path goes into the activity's tempPath, hasPendingChanges records whether the write finished,
 * and pendingBitmap is recycled and cleared after the write.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlippedPhotoTask2 extends AsyncTask {
    final CollageEditorActivity2 activity;
    private final Bitmap bitmap;

    SaveFlippedPhotoTask2(CollageEditorActivity2 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        // The dialog is stored on the activity so that FlipPhotoTask6 can dismiss it at the end of
        // the chain.
        this.activity.pendingTextState = new LoadingDialog(this.activity);
        this.activity.pendingTextState.showMessage("Fliping Photo...");
        this.activity.pendingTextState.show();
    }

    protected Bitmap saveBitmapToFile(String... params) {
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
        // The millisecond timestamp gives each flip its own file name.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        File filename = new File(file, fileName + "." + "." + "png");
        try {
            // tempPath is set before the write starts, so it names the file even when the write
            // throws, and onSaved still starts the next task with it.
            this.activity.tempPath = filename.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(filename);
            // PNG is lossless, so the quality value 100 has no effect.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            this.activity.hasPendingChanges = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.hasPendingChanges = false;
        }
        // The bitmap loaded by the click is freed here, on the worker thread, after the flipped
        // copy has been written.
        if (this.activity.pendingBitmap != null) {
            this.activity.pendingBitmap.recycle();
            this.activity.pendingBitmap = null;
        }
        return null;
    }

    protected void onSaved(Bitmap result) {
        try {
            // FlipPhotoTask6 gets tempPath both through its constructor and as its execute
            // argument.
            if (this.activity.tempPath != null) {
                new FlipPhotoTask6(this.activity, this.activity.tempPath).execute(new String[]{this.activity.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return this.saveBitmapToFile((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.onSaved((Bitmap) result);
    }

}
