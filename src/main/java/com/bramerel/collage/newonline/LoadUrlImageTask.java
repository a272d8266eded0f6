/*
 * Fetches an image from the given URL on a background thread while a progress dialog blocks the
 * screen. Afterwards, when a bitmap was decoded and collageId is nonzero, it stores the image as
 * templateBitmap, loads it with that id into the frame view, sets a texture, applies the layout
 * and redraws.
 */
package com.bramerel.collage.newonline;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.fenrano.shapecollage.AppUtils;

import java.net.URL;

class LoadUrlImageTask extends AsyncTask<String, Void, Bitmap> {

	final C095175312FrameCreateL owner;

    LoadUrlImageTask(C095175312FrameCreateL activity) {
        owner = activity;
    }

    @Override
    @SuppressLint("InlinedApi")
	protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored on the owner so that applyLoadedBitmap can reach it. It cannot be
        // cancelled, so the user waits for the download to finish.
        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        owner.progressDialog.setTitle("Please Wait");
        owner.progressDialog.setMessage("Loading...");
        owner.progressDialog.setIndeterminate(false);
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
    }

    protected Bitmap downloadBitmap(String url)
    {
        Bitmap bitmap = null;
        try
        {
            // Exceptions from opening or reading the stream are caught, so a failed download
            // simply returns null.
            bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return bitmap;
    }

    protected void applyLoadedBitmap(Bitmap loaded) {
        owner.progressDialog.dismiss();
        // The dialog closes in every case. The frame view changes only when the bitmap is non-null
        // and collageId is not 0.
        if (loaded != null && owner.collageId != 0) {
            owner.templateBitmap = loaded;
            owner.frameView.loadLayout(loaded, owner.collageId);
            owner.frameView.setTexture(AppUtils.toTexture(owner.createTextureBitmap(owner.iconSize)));
            owner.applyCollageLayout(owner.collageId);
            owner.frameView.invalidate();
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        applyLoadedBitmap(bitmap);
    }

    @Override
    protected Bitmap doInBackground(String params[]) {
        return downloadBitmap(params[0]);
    }
}
