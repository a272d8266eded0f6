/*
 * Marks imageView8 as the slot to fill, with save index 8, clears isSquareCrop and opens the
 * gallery picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ImageView8SelectListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    ImageView8SelectListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(View v) {
        heartCircle.isSquareCrop = false;
        heartCircle.pendingIndex = R.id.imageView8;
        heartCircle.saveImageIndex = 8;
        heartCircle.prefsEditor.putInt("saveimage", heartCircle.saveImageIndex);
        // commit writes the "saveimage" value synchronously before the picker opens. Exceptions
        // from the picker are ignored.
        heartCircle.prefsEditor.commit();
        try {
            heartCircle.pickImageFromGallery();
        } catch (Exception ignored) {
        }
    }
}
