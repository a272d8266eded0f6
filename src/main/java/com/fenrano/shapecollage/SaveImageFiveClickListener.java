/*
 * Prepares slot 5 for a new photo: clears cropCircle, records imageView5's id and the number 5 on
 * the activity, commits 5 under "saveimage" before opening the photo picker, and ignores any error
 * from the picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageFiveClickListener implements View.OnClickListener {

    final OctaActivity activity;

    SaveImageFiveClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.cropCircle = false;
        activity.slotIndex = R.id.imageView5;
        activity.saveSlot = 5;
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openPhotoPicker();
        } catch (Exception ignored) {
        }
    }
}
