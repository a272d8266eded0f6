/*
 * Shows a loading dialog, then has the owner fill its rect with the image at the given path in the
 * background. Afterwards it dismisses the dialog and redraws frameView on the UI thread.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fenrano.shapecollage.LoadingDialog;

class LoadPhotoTask3 extends AsyncTask
{

    LoadPhotoTask3(C095175312FrameCreateL c095175312framecreatel)
    {
        owner = c095175312framecreatel;
    }

    protected Object doInBackground(Object aobj[])
    {
        return loadImage((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showImage((Bitmap)obj);
    }

    protected void onPreExecute()
    {
        loadingDialog = new LoadingDialog(owner);
        loadingDialog.showMessage("Loading Photo...");
        loadingDialog.show();
    }

    protected Bitmap loadImage(String as[])
    {
        // Only the first argument is read, so execute needs at least one path. The result is
        // always null, and the new image is seen only through the owner's state.
        owner.fillRectWithImage(as[0]);
        return null;
    }

    protected void showImage(Bitmap bitmap)
    {
        loadingDialog.dismiss();
        owner.frameView.invalidate();
    }

    final C095175312FrameCreateL owner;
    LoadingDialog loadingDialog;
}
