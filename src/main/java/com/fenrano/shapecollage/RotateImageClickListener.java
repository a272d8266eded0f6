/*
 * On each click, rotates the shared bitmap held in BitmapCache by 90 degrees and shows the result
 * in the given TouchImageView; any exception is swallowed and leaves the image unchanged.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.view.TouchImageView;

class RotateImageClickListener implements View.OnClickListener {

    final OctaActivity activity;

    private final TouchImageView imageView;

    RotateImageClickListener(OctaActivity activity, TouchImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    public void onClick(final View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // The rotated copy replaces the cached bitmap, so rotations accumulate: a 200×100
            // bitmap becomes 100×200, and four clicks return it to its starting orientation.
            BitmapCache.sourceBitmap = Bitmap.createBitmap(BitmapCache.sourceBitmap, 0, 0, BitmapCache.sourceBitmap.getWidth(),
                    BitmapCache.sourceBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(BitmapCache.sourceBitmap);
        } catch (Exception ignored) {
        }
    }

}
