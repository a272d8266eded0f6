/*
 * Saves a bitmap as a PNG in a temp folder under external storage's dcim directory, records the
 * path on the owner, then starts FlipPhotoTask2 with that path. The LoadingDialog stored in the
 * owner's shapeTransformer stays open across both tasks and is closed by FlipPhotoTask2.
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

class SaveTempPhotoTask extends AsyncTask<String, Void, Bitmap> {

    final C095175312FrameCreateL owner;
    private final Bitmap bitmap;

    SaveTempPhotoTask(C095175312FrameCreateL activity, Bitmap source) {
        owner = activity;
        bitmap = source;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is kept on the owner instead of in this task, because FlipPhotoTask2 is the
        // one that dismisses it.
        owner.shapeTransformer = new LoadingDialog(owner);
        owner.shapeTransformer.showMessage("Fliping Photo...");
        owner.shapeTransformer.show();
    }

    protected Bitmap saveToTempFile(String ignored) {
        File file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/dcim/").append(AppSettings.photoFolder).append("/temp").toString());
        // Using the current time in milliseconds gives each save its own file name.
        String temp_image = (new StringBuilder()).append("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
        if (!file.exists())
        {
            // Creates the whole folder path, including any missing parents, before the file is
            // opened.
            file.mkdirs();
        }
        File tempFile = new File(file, (new StringBuilder(String.valueOf(temp_image))).append(".").append(".png").toString());
        try
        {
            // savePath is set before the write, so it holds the path even if writing then fails;
            // bitmapChanged records which way it went.
            owner.savePath = tempFile.getAbsolutePath();
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            owner.bitmapChanged = true;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            owner.bitmapChanged = false;
        }
        // The owner's cached bitmap is recycled and cleared whether or not the save succeeded.
        if (owner.cachedBitmap != null)
        {
            owner.cachedBitmap.recycle();
            owner.cachedBitmap = null;
        }
        return null;
    }

    protected void startFlip(Bitmap result) {
        try {
            // The follow-up task starts only when a path was recorded; any exception while
            // starting it is caught and printed.
            if (owner.savePath != null) {
                (new FlipPhotoTask2(owner, owner.savePath)).execute(new String[] {
                    owner.savePath
                });
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        startFlip(result);
    }

    @Override
    protected Bitmap doInBackground(String params[]) {
        return saveToTempFile(params[0]);
    }
}
