/*
 * Writes a flipped bitmap to a PNG under a temp folder in external storage, records the path and
 * success on the editor, frees the editor's unflipped source bitmap and then starts FlipPhotoTask
 * with the saved path. The loading dialog it opens is stored on the editor and stays up across
 * both tasks.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Save flipped bitmap
 */
class SaveFlippedBitmapTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity7 editor;
    private final Bitmap bitmap;

    SaveFlippedBitmapTask(CollageEditorActivity7 activity, Bitmap bitmap) {
        this.editor = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // Kept on the editor rather than in this task because FlipPhotoTask, or the failure branch
        // below, closes it.
        editor.loadingDialog = new LoadingDialog(editor);
        editor.loadingDialog.showMessage("Fliping Photo...");
        editor.loadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        File folder = new File(Environment.getExternalStorageDirectory()
                + "/dcim/" + AppSettings.photoFolder + "/temp");

        // The current time in milliseconds gives each flip its own temp name.
        String currentImageName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File file = new File(folder, currentImageName + "." + "." + "png");
        try {
            // The path is recorded before writing, so it is set even if the write then fails;
            // flipSaved tells the two cases apart.
            editor.flipPath = file.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            editor.flipSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            editor.flipSaved = false;
        }

        // The unflipped bitmap loaded by FlipClickListener is no longer needed once the flipped
        // copy is written, so it is recycled and cleared.
        if (editor.sourceBitmap != null) {
            editor.sourceBitmap.recycle();
            editor.sourceBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap loadedBitmap) {
        shareSavedFile(loadedBitmap);
    }

    protected void shareSavedFile(Bitmap loadedBitmap) {
        try {
            // On success the chain goes on and the dialog stays open; otherwise it is closed here.
            if (editor.flipSaved && editor.flipPath != null) {
                FlipPhotoTask flipPhotoTask = new FlipPhotoTask(editor, editor.flipPath);
                flipPhotoTask.execute(editor.flipPath);
            } else
                editor.loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
