/*
 * Runs a photo effect off the UI thread for FilterEditActivity. onPreExecute shows a
 * LoadingDialog, and doInBackground delegates to applyEffect, which filters through the owner's
 * previewFilter. onPostExecute passes the bitmap to showEffect, which puts it into the owner's
 * resultView and closes the dialog.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.model.EffectType;

class ApplyEffectTask2 extends AsyncTask<EffectType, Void, Bitmap> {
    final FilterEditActivity owner;
    private LoadingDialog progressDialog;

    ApplyEffectTask2(FilterEditActivity owner) {
        this.owner = owner;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.showMessage("Loading Photo Effect...");
        this.progressDialog.show();
    }

    /**
     * Only params[0] is read, so execute must be given at least one EffectType.
     */
    protected Bitmap applyEffect(EffectType... params) {
        return this.owner.previewFilter.applyFilter(params[0], "0");
    }

    /**
     * A null bitmap leaves the current image in place, but the dialog is still dismissed.
     */
    protected void showEffect(Bitmap bitmap) {
        if (bitmap != null) {
            this.owner.resultView.setImageBitmap(bitmap);
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    protected Bitmap doInBackground(EffectType... params) {
        return applyEffect(params);
    }

    protected void onPostExecute(Bitmap result) {
        showEffect(result);
    }
}
