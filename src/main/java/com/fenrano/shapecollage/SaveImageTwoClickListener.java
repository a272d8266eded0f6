/*
 * Prepares slot 2 for a new photo: clears cropCircle, records imageView2's id and the number 2 on
 * the activity, commits 2 under "saveimage" before opening the photo picker, and ignores picker
 * errors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageTwoClickListener implements View.OnClickListener {

    final OctaActivity activity;

    SaveImageTwoClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.cropCircle = false;
        activity.slotIndex = R.id.imageView2;
        activity.saveSlot = 2;
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openPhotoPicker();
        } catch (Exception ignored) {
        }
    }
}
