/*
 * Middle step of the flip chain. On a worker thread it writes the flipped bitmap as a PNG into a
 * temp folder, records the file path and a success flag on the editor, and frees the editor's
 * source bitmap. On success it starts FlipPhotoTask12 with the saved path. The loading dialog
 * opened in onPreExecute is stored on the editor for FlipPhotoTask12 to close, and is closed here
 * only when saving failed.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlippedBitmapTask3 extends AsyncTask<String, Void, Bitmap> {

    private final Bitmap bitmap;
    final CollageEditorActivity6 editor;

    SaveFlippedBitmapTask3(CollageEditorActivity6 editor, Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        editor.loadingDialog = new LoadingDialog(editor);
        editor.loadingDialog.showMessage("Fliping Photo...");
        editor.loadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... arg0) {
        // The folder is external storage plus /dcim/, AppSettings.photoFolder and /temp, created
        // when missing; the file name uses the current time in milliseconds.
        File directory = new File(Environment.getExternalStorageDirectory() + "/dcim" + "/" + AppSettings.photoFolder + "/" + "temp");
        String timeStamp = "temp_" + Calendar.getInstance().getTimeInMillis();
        String imageFileName = timeStamp + "." + "." + "png";
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, imageFileName);
        try {
            // The path is stored before the write, so it stays set even if the write fails; only
            // fileSaved tells success from failure.
            editor.savedFilePath = file.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            editor.fileSaved = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            editor.fileSaved = false;
        }
        // The source bitmap in editor.tempBitmap is recycled and cleared whether or not the write
        // succeeded.
        if (editor.tempBitmap != null) {
            editor.tempBitmap.recycle();
            editor.tempBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        startFlipAfterSave(result);
    }

    protected void startFlipAfterSave(Bitmap result) {

        try {
            // Both conditions are needed, because savedFilePath is set even when the write failed.
            if (editor.fileSaved && editor.savedFilePath != null) {
                new FlipPhotoTask12(editor, editor.savedFilePath).execute(editor.savedFilePath);
            } else
                editor.loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
