package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.view.View;

class AltThumbnailLoadingListener extends com.a.a.b.f.c {
    AltThumbnailLoadingListener() {
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void a(String imageUri, View view) {
    }
}
