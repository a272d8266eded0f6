package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class FrameGridBImageListener extends com.a.a.b.f.c
{

    FrameGridBImageListener(FrameGridBAdapter framegridbadapter, ProgressBar progressbar)
    {
        adapter = framegridbadapter;
        progressBar = progressbar;
    }

    public void a(String s, View view)
    {
        progressBar.setProgress(0);
        progressBar.setVisibility(0);
    }

    public void a(String s, View view, com.a.a.b.a.b b1)
    {
        progressBar.setVisibility(8);
    }

    public void a(String s, View view, Bitmap bitmap)
    {
        progressBar.setVisibility(8);
    }

    final FrameGridBAdapter adapter;
    private final ProgressBar progressBar;
}
