/*
 * Prepares an image pick for slot 1. It clears cropSquare so the mask listeners save rather than
 * crop, records 1 in saveIndex and in the saveimage preference, then opens the picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

// Save Image slot 1 button
class SaveImageSlot1ClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    SaveImageSlot1ClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View view) {
        cross.cropSquare = false;
        cross.unusedInt = R.id.imageView1;
        cross.saveIndex = 1;
        cross.prefsEditor.putInt("saveimage", cross.saveIndex);
        cross.prefsEditor.commit();
        try {
            cross.pickImage();
        } catch (Exception e) {
        }
    }
}
