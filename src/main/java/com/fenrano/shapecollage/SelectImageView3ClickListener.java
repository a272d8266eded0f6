/*
 * Click handler for picture slot 3: clears isCircleShape, records imageView3 and slot 3, then
 * opens the gallery, ignoring failures.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SelectImageView3ClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    SelectImageView3ClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        activity.isCircleShape = false;
        activity.unusedCounter = R.id.imageView3;
        activity.saveSlot = 3;
        // Committed before the gallery opens, so MaskImageTask later reads slot 3 and shows its
        // result in imageView3.
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openGallery();
        } catch (Exception ex) {
        }
    }
}
