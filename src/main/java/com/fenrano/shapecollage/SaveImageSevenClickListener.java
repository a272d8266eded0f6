/*
 * Prepares slot 7 for a new photo: clears cropCircle, records imageView7's id and the number 7 on
 * the activity, commits 7 under "saveimage" before opening the photo picker, and ignores any error
 * from the picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageSevenClickListener implements View.OnClickListener {

    final OctaActivity activity;

    SaveImageSevenClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.cropCircle = false;
        activity.slotIndex = R.id.imageView7;
        activity.saveSlot = 7;
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openPhotoPicker();
        } catch (Exception ignored) {
        }
    }
}
