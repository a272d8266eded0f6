/*
 * Progress callback for thumbnail downloads that ignores every update, so the byte counts the
 * loader reports are discarded.
 */
package com.bramerel.collage.newonline;

import android.view.View;

class AltThumbnailProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    AltThumbnailProgressListener() {
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
