/*
 * Click handler that rotates the shared BitmapCache.sourceBitmap by 90 degrees clockwise and shows
 * the result in the given TouchImageView.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.view.TouchImageView;

class RotateImageClickListener3 implements View.OnClickListener {
    final TriangleActivity activity;
    private final TouchImageView imageView;

    RotateImageClickListener3(TriangleActivity triangleActivity, TouchImageView imageView){
        this.activity = triangleActivity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90f);
            // The rotated copy swaps width and height, e.g. 800x600 becomes 600x800, and replaces
            // the cached bitmap, so repeated taps accumulate; a failure leaves the view unchanged.
            BitmapCache.sourceBitmap = Bitmap.createBitmap(BitmapCache.sourceBitmap, 0, 0,
                    BitmapCache.sourceBitmap.getWidth(), BitmapCache.sourceBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(BitmapCache.sourceBitmap);
        } catch (Exception ex) {
        }
    }
}
