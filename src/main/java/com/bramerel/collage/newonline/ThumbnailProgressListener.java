package com.bramerel.collage.newonline;

import android.view.View;

class ThumbnailProgressListener implements com.a.a.b.f.b {
    ThumbnailProgressListener() {
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
