/*
 * Prepares slot 3 for a new photo: clears cropCircle, records imageView3's id and the number 3 on
 * the activity, commits 3 under "saveimage" before opening the photo picker, and ignores any error
 * from the picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageThreeClickListener implements View.OnClickListener {

    final OctaActivity activity;

    SaveImageThreeClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.cropCircle = false;
        activity.slotIndex = R.id.imageView3;
        activity.saveSlot = 3;
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openPhotoPicker();
        } catch (Exception ignored) {
        }
    }
}
