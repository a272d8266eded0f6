/*
 * Image-loading listener whose start, failure and completion callbacks do nothing. It fills the
 * listener slot of a display call where no progress indicator needs updating.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.view.View;

class EmptyImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{

    EmptyImageListener()
    {
    }

    public void onLoadingStarted(String s, View view)
    {
    }

    public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason b1)
    {
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
    }
}
