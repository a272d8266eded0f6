/*
 * Saves the bitmap it is given to a temporary PNG and hands the file's path to ReflipPhotoTask,
 * which loads it into the selected collage item. A loading dialog is stored in the owner's
 * loadingDialog field before work starts; this task never dismisses it, ReflipPhotoTask does once
 * the image is in place.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask9 extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity103new owner;
    private final Bitmap bitmap;

    FlipPhotoTask9(CollageEditorActivity103new collageEditActivity, Bitmap bitmap) {
        this.owner = collageEditActivity;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.owner.loadingDialog = new LoadingDialog(this.owner);
        this.owner.loadingDialog.showMessage("Fliping Photo...");
        this.owner.loadingDialog.show();
    }

    protected Bitmap doInBackground(String... paths) {
        // The folder lies under external storage in dcim, named by AppSettings.photoFolder, and is
        // created on demand; the timestamp keeps file names distinct.
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
        String str = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, str + "." + ".png");
        try {
            // tempPath is set before writing, so a failed write still leaves it naming this file;
            // bitmapChanged records whether the write succeeded.
            this.owner.tempPath = file2.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            this.owner.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.bitmapChanged = false;
        }
        // The owner's preview bitmap is recycled and cleared here, on the worker thread.
        if (this.owner.previewBitmap != null) {
            this.owner.previewBitmap.recycle();
            this.owner.previewBitmap = null;
        }
        return null;
    }

    protected void onPostExecute(Bitmap param) {
        onFlipSaved(param);
    }

    protected void onFlipSaved(Bitmap bitmap) {
        try {
            if (this.owner.tempPath != null) {
                // ReflipPhotoTask reads the path from its constructor, not from the execute
                // argument.
                new ReflipPhotoTask(this.owner, this.owner.tempPath).execute(new String[]{this.owner.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
