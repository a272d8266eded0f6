package com.bramerel.collage.newonline;

import android.view.View;
import android.widget.ProgressBar;

class FrameGridLProgressListener
    implements com.a.a.b.f.b
{

    FrameGridLProgressListener(FrameGridLAdapter framegridladapter, ProgressBar progressbar)
    {
        adapter = framegridladapter;
        progressBar = progressbar;
    }

    public void a(String s, View view, int i, int j)
    {
        progressBar.setProgress(Math.round((100F * (float)i) / (float)j));
    }

    final FrameGridLAdapter adapter;
    private final ProgressBar progressBar;
}
