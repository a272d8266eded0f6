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

            AppState.sharedBitmap = Bitmap.createBitmap(AppState.sharedBitmap, 0, 0, AppState.sharedBitmap.getWidth(), AppState.sharedBitmap.getHeight(), matrix,
                    true);
            imageView.setImageBitmap(AppState.sharedBitmap);

        } catch (Exception ignored) {
        }
    }
}
