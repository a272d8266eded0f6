/*
 * Runs as a background task that writes a bitmap to a timestamped PNG in a temp folder on external
 * storage. It records the path in editor.tempPath and the outcome in editor.flipSucceeded, then
 * starts FlipProcessTask on that path from the UI thread. The loading dialog opened here is stored
 * on the editor and dismissed by FlipProcessTask, so the two tasks share that field and must run
 * in this order.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoSaveTask2 extends AsyncTask<String, Void, Bitmap> {
    final ShapeCollageActivity editor;
    private final Bitmap bitmap;

    protected void onPostExecute(final Bitmap bitmap) {
        this.onFlipSaved(bitmap);
    }

    protected void onPreExecute() {
        (this.editor.loadingDialog = new LoadingDialog(this.editor)).showMessage("Fliping Photo...");
        this.editor.loadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(final String... array) {
        return this.saveFlippedPhoto(array);
    }

    FlipPhotoSaveTask2(final ShapeCollageActivity editor, final Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    protected void onFlipSaved(final Bitmap bitmap) {
        try {
            // tempPath is assigned before the write is attempted, so it is non-null here even when
            // writing failed.
            if (this.editor.tempPath != null) {
                new FlipProcessTask(this.editor, this.editor.tempPath).execute(new String[] { this.editor.tempPath });
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected Bitmap saveFlippedPhoto(final String... array) {
        // The folder is dcim/<AppSettings.photoFolder>/temp; mkdirs is not checked, so a failed
        // create surfaces as an exception when the stream opens.
        final File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
        // A millisecond timestamp keeps file names apart between successive saves.
        final String str = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        final File file2 = new File(file, String.valueOf(str) + "." + ".png");
        try {
            this.editor.tempPath = file2.getAbsolutePath();
            final FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // PNG is lossless, so the quality value of 100 has no effect.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            this.editor.flipSucceeded = true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.editor.flipSucceeded = false;
        }
        // This releases the bitmap ExportClickListener loaded, whether or not the write succeeded.
        if (this.editor.pendingBitmap != null) {
            this.editor.pendingBitmap.recycle();
            this.editor.pendingBitmap = null;
        }
        // The task returns null, and onFlipSaved ignores its argument and reads tempPath instead.
        return null;
    }
}
