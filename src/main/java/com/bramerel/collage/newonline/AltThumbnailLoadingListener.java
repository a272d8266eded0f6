/*
 * Image-loading callback whose start, complete and fail hooks are all empty, so thumbnail load
 * events do no extra work; the placeholder drawables in the display options still handle loading
 * and failure.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.view.View;

class AltThumbnailLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    AltThumbnailLoadingListener() {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }
}
