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
        progressBar.setProgress(0);
        progressBar.setVisibility(0);
    }

    public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason b1)
    {
        progressBar.setVisibility(8);
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        progressBar.setVisibility(8);
    }

    final FrameGridAdapter adapter;
    private final ProgressBar progressBar;
}
