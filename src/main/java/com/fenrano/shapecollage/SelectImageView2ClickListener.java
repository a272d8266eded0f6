/*
 * Click handler for picture slot 2: clears isCircleShape, records imageView2 and slot 2, then
 * opens the gallery, ignoring failures.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SelectImageView2ClickListener implements View.OnClickListener {
    final TriangleActivity activity;

    SelectImageView2ClickListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        activity.isCircleShape = false;
        activity.unusedCounter = R.id.imageView2;
        activity.saveSlot = 2;
        // Committed before the gallery opens, so MaskImageTask later reads slot 2 and shows its
        // result in imageView2.
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openGallery();
        } catch (Exception ex) {
        }
    }
}
