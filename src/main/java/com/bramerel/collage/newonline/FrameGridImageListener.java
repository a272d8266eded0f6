/*
 * Drives one grid cell's progress bar from its thumbnail load. The bar is shown at zero when the
 * load starts and hidden when the load completes or fails, so it never stays on screen after
 * either outcome.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class FrameGridImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{

    FrameGridImageListener(FrameGridAdapter framegridadapter, ProgressBar progressbar)
    {
        adapter = framegridadapter;
        progressBar = progressbar;
    }

    public void onLoadingStarted(String s, View view)
    {
        // The bar starts empty here; the matching progress listener then fills it as bytes arrive.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason b1)
    {
        progressBar.setVisibility(View.GONE);
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        progressBar.setVisibility(View.GONE);
    }

    final FrameGridAdapter adapter;
    private final ProgressBar progressBar;
}
