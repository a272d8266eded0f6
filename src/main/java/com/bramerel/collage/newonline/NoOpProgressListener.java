/*
 * Progress callback that discards every download update the image loader reports.
 */
package com.bramerel.collage.newonline;

import android.view.View;

class NoOpProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    NoOpProgressListener() {
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
