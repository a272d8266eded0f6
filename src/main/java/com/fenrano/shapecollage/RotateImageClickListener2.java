/*
 * Rotates the shared BitmapCache.sourceBitmap a quarter turn clockwise and shows the result in the
 * given TouchImageView.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.view.TouchImageView;

// Rotates the selected image by 90 degrees
class RotateImageClickListener2 implements View.OnClickListener {
    final Star_Message_Cross cross;
    private final TouchImageView imageView;

    RotateImageClickListener2(Star_Message_Cross a, TouchImageView iv) {
        cross = a;
        imageView = iv;
    }

    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // Produces a new filtered bitmap with width and height swapped, so 800x600 becomes
            // 600x800. It replaces the shared bitmap, so each click adds another 90 degrees.
            BitmapCache.sourceBitmap = Bitmap.createBitmap(BitmapCache.sourceBitmap, 0, 0, BitmapCache.sourceBitmap.getWidth(), BitmapCache.sourceBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(BitmapCache.sourceBitmap);
        } catch (Exception e) {
        }
    }

}
