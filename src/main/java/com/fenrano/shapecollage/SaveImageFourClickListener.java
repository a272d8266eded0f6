/*
 * Prepares slot 4 for a new photo: clears cropCircle, records imageView4's id and the number 4 on
 * the activity, commits 4 under "saveimage" before opening the photo picker, and ignores any error
 * from the picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageFourClickListener implements View.OnClickListener {

    final OctaActivity activity;

    SaveImageFourClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.cropCircle = false;
        activity.slotIndex = R.id.imageView4;
        activity.saveSlot = 4;
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openPhotoPicker();
        } catch (Exception ignored) {
        }
    }
}
