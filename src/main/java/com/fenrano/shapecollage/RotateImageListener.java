/*
 * Rotates the shared source image by 90 degrees per click and shows the result in the given
 * TouchImageView.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.view.TouchImageView;

class RotateImageListener implements View.OnClickListener {
    final Heart_Circle heartCircle;
    private final TouchImageView imageView;

    RotateImageListener(Heart_Circle heartCircle, TouchImageView imageView) {
        this.heartCircle = heartCircle;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // recreate

            BitmapCache.sourceBitmap = Bitmap.createBitmap(BitmapCache.sourceBitmap, 0, 0, BitmapCache.sourceBitmap.getWidth(), BitmapCache.sourceBitmap.getHeight(), matrix,
                    true);
            imageView.setImageBitmap(BitmapCache.sourceBitmap);

        } catch (Exception ignored) {
        }
    }
}
