/*
 * Progress callback for thumbnail downloads that ignores every update, so reported byte counts go
 * unused.
 */
package com.bramerel.collage.newonline;

import android.view.View;

class ThumbnailProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    ThumbnailProgressListener() {
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
