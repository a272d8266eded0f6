/*
 * Marks imageView4 as the slot to fill, with save index 4, clears isSquareCrop and opens the
 * gallery picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ImageView4SelectListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    ImageView4SelectListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(final View arg0) {
        heartCircle.isSquareCrop = false;
        heartCircle.pendingIndex = R.id.imageView4;
        heartCircle.saveImageIndex = 4;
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
