/*
 * Turns the loader's progress counts into a percentage for one grid cell's progress bar. For
 * example, 25 of 200 gives round(12.5) = 13.
 */
package com.bramerel.collage.newonline;

import android.view.View;
import android.widget.ProgressBar;

class FrameGridProgressListener
    implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener
{

    FrameGridProgressListener(FrameGridAdapter framegridadapter, ProgressBar progressbar)
    {
        adapter = framegridadapter;
        progressBar = progressbar;
    }

    public void onProgressUpdate(String s, View view, int i, int j)
    {
        // The division is done in float, so a total of zero does not throw.
        progressBar.setProgress(Math.round((100F * (float)i) / (float)j));
    }

    final FrameGridAdapter adapter;
    private final ProgressBar progressBar;
}
