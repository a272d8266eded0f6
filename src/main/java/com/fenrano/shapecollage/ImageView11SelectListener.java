/*
 * Marks imageView11 as the slot to fill, with save index 11, clears isSquareCrop and opens the
 * gallery picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ImageView11SelectListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    ImageView11SelectListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(final View arg0) {
        heartCircle.isSquareCrop = false;
        heartCircle.pendingIndex = R.id.imageView11;
        heartCircle.saveImageIndex = 11;
        heartCircle.prefsEditor.putInt("saveimage", heartCircle.saveImageIndex);
        // commit writes the "saveimage" value synchronously before the picker opens. Any exception
        // from the picker is ignored.
        heartCircle.prefsEditor.commit();
        try {
            heartCircle.pickImageFromGallery();
        } catch (Exception ignored) {
        }
    }
}
