/*
 * Click handler for picture slot 1: clears isCircleShape, records imageView1 and slot 1, then
 * opens the gallery, ignoring failures.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SelectImageView1ClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    SelectImageView1ClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        activity.isCircleShape = false;
        activity.unusedCounter = R.id.imageView1;
        activity.saveSlot = 1;
        // Committed before the gallery opens, so MaskImageTask later reads slot 1 and shows its
        // result in imageView1.
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openGallery();
        } catch (Exception ex) {
        }
    }
}
