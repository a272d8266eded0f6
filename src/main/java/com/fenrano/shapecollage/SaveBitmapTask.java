/*
 * Writes a bitmap to a temporary PNG and then passes the file to FlipPhotoTask8. onPreExecute
 * stores a new loading dialog in editor.helper, which stays open through both tasks and is closed
 * by FlipPhotoTask8. The background step sets editor.tempPath, records success in
 * editor.isModified and recycles editor.pendingBitmap; onPostExecute then starts the follow-up
 * task.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity3 editor;
    private final Bitmap bitmap;

    SaveBitmapTask(CollageEditorActivity3 editor, Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        editor.helper = new LoadingDialog(editor);
        editor.helper.showMessage("Fliping Photo...");
        editor.helper.show();
    }

    // Writes the bitmap to a temporary PNG file and remembers its path.
    @Override
    protected Bitmap doInBackground(String... paramsArray) {
        // The folder is dcim, then AppSettings.photoFolder, then temp under external storage, and
        // mkdirs creates any missing parents on first use.
        File path = new File(Environment.getExternalStorageDirectory()+"/dcim/"+AppSettings.photoFolder+"/temp");
        // The name carries the current time in milliseconds, so each save writes a new file.
        String name = "temp_"+Calendar.getInstance().getTimeInMillis();
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, name+"."+".png");

        try {
            editor.tempPath = file.getAbsolutePath();
            FileOutputStream outputfileStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputfileStream);
            outputfileStream.flush();
            outputfileStream.close();
            editor.isModified = true;
        } catch (Exception e) {
            e.printStackTrace();
            editor.isModified = false;
        }
        // pendingBitmap is recycled whether or not the write succeeded, and it is cleared so later
        // code sees null.
        if (editor.pendingBitmap != null) {
            editor.pendingBitmap.recycle();
            editor.pendingBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        startFlip(result);
    }

    protected void startFlip(Bitmap result) {
        try {
            // FlipPhotoTask8 uses the path given to its constructor; the array passed to execute
            // is not read.
            if(editor.tempPath != null){
                FlipPhotoTask8 MetrixTask = new FlipPhotoTask8(editor, editor.tempPath);
                String[] strArr = {editor.tempPath};
                MetrixTask.execute(strArr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
