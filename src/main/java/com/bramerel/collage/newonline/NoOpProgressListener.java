package com.bramerel.collage.newonline;

import android.view.View;

class NoOpProgressListener implements com.a.a.b.f.b {
    NoOpProgressListener() {
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
