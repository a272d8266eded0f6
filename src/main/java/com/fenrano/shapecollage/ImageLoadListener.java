/*
 * Loading callback that ImageGridAdapter3's getView creates for each grid image it asks Universal
 * Image Loader to display. It keeps the adapter that created it, and on completion it runs only
 * the behaviour of SimpleImageLoadingListener.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final ImageGridAdapter3 owner;

    ImageLoadListener(ImageGridAdapter3 imageGridAdapter3) {
        owner = imageGridAdapter3;
    }
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
