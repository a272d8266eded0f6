package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadingListener extends com.a.a.b.f.c {
    final SavedImageAdapter parent;

    private final LoadingHolder holder;

    ImageLoadingListener(SavedImageAdapter parent, LoadingHolder holder)
    {
      this.parent = parent;
        this.holder = holder;
    }

    @Override
    public void a(String imageUri, View view) {
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        holder.progressBar.setVisibility(View.GONE);
    }
}
