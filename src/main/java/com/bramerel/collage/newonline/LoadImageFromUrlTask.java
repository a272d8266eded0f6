/*
 * Downloads a bitmap from the first URL passed to execute and uses it as the layout of the frame's
 * current collage. onPreExecute shows a progress dialog stored on the frame. doInBackground opens
 * the URL stream and decodes it. onPostExecute closes the dialog and, on success with a non-zero
 * collageId, rebuilds the layout, texture and image positions.
 */
package com.bramerel.collage.newonline;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.fenrano.shapecollage.AppUtils;

import java.io.InputStream;
import java.net.URL;

class LoadImageFromUrlTask extends AsyncTask<String, String, Bitmap> {

    final C095175312FrameCreateB frame;

    LoadImageFromUrlTask(C095175312FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is kept on the frame rather than in this task so showBitmap can reach it
        // later.
        frame.progressDialog = new ProgressDialog(this.frame, ProgressDialog.THEME_HOLO_DARK);
        frame.progressDialog.setTitle("Please Wait");
        frame.progressDialog.setMessage("Loading...");
        frame.progressDialog.setIndeterminate(false);
        // The dialog cannot be cancelled, so it stays until onPostExecute closes it.
        frame.progressDialog.setCancelable(false);
        frame.progressDialog.show();
    }

    protected Bitmap loadBitmap(String... urls) {
        // Only the first argument is used; calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        String url = urls[0];
        Bitmap bitmap = null;
        try {
            URL imageUrl = new URL(url);
            InputStream stream = imageUrl.openStream();
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    protected void showBitmap(Bitmap bitmap) {
        // The dialog is closed before the null check, so it closes after a failed download too.
        frame.progressDialog.dismiss();
        // A null bitmap or a collageId of 0 leaves the frame unchanged, with no message shown.
        if (bitmap != null && frame.collageId != 0) {
            frame.collageBitmap = bitmap;
            // The order matters: the bitmap is stored and the layout loaded before the texture is
            // set and the images relaid out for the same collageId.
            frame.frameView.loadLayout(bitmap, frame.collageId);
            frame.frameView.setTexture(AppUtils.toTexture(frame
                    .applyTexture(frame.textureSize)));
            frame.relayoutImages(frame.collageId);
            frame.frameView.invalidate();
        }
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        return loadBitmap(urls);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showBitmap(bitmap);
    }
}
