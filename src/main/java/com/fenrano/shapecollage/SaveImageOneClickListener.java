/*
 * Prepares slot 1 for a new photo: clears cropCircle, records imageView1's id and the number 1 on
 * the activity, commits 1 under "saveimage" before opening the photo picker, and ignores picker
 * errors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageOneClickListener implements View.OnClickListener {

    final OctaActivity activity;

    SaveImageOneClickListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.cropCircle = false;
        activity.slotIndex = R.id.imageView1;
        activity.saveSlot = 1;
        activity.prefsEditor.putInt("saveimage", activity.saveSlot);
        activity.prefsEditor.commit();
        try {
            activity.openPhotoPicker();
        } catch (Exception ignored) {
        }
    }
}
