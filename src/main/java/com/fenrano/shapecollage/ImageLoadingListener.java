/*
 * Drives a SavedImageAdapter row's progress bar from Universal Image Loader callbacks. The
 * holder's bar is reset to zero and shown when loading starts, and hidden again when loading fails
 * or completes.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final SavedImageAdapter parent;

    private final LoadingHolder holder;

    ImageLoadingListener(SavedImageAdapter parent, LoadingHolder holder)
    {
      this.parent = parent;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Progress is reset before the bar is shown, so it never displays an earlier value.
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.progressBar.setVisibility(View.GONE);
    }
}
