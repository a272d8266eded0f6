/*
 * Prepares slot 8 for a new photo: clears cropCircle, records imageView8's id and the number 8 on
 * the activity, commits 8 under "saveimage" before opening the photo picker, and ignores any error
 * from the picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageEightClickListener implements View.OnClickListener {

    final OctaActivity activity;

    SaveImageEightClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.cropCircle = false;
        activity.slotIndex = R.id.imageView8;
        activity.saveSlot = 8;
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openPhotoPicker();
        } catch (Exception ignored) {
        }
    }
}
