package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener extends com.a.a.b.f.c {
    final ImageGridAdapter3 owner;

    ImageLoadListener(ImageGridAdapter3 imageGridAdapter3) {
        owner = imageGridAdapter3;
    }
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }
}
