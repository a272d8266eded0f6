package com.bramerel.collage.newonline;

import android.view.View;

class AltThumbnailProgressListener implements com.a.a.b.f.b {
    AltThumbnailProgressListener() {
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
