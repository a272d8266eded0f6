/*
 * Prepares slot 6 for a new photo: clears cropCircle, records imageView6's id and the number 6 on
 * the activity, commits 6 under "saveimage" before opening the photo picker, and ignores picker
 * errors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageSixClickListener implements View.OnClickListener {

    final OctaActivity activity;

    SaveImageSixClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.cropCircle = false;
        activity.slotIndex = R.id.imageView6;
        activity.saveSlot = 6;
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openPhotoPicker();
        } catch (Exception ignored) {
        }
    }
}
