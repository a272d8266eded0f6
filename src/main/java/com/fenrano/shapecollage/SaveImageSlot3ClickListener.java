/*
 * Prepares an image pick for slot 3: clears cropSquare, records 3 in saveIndex and in the
 * saveimage preference, then opens the picker and swallows any error it throws.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageSlot3ClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    SaveImageSlot3ClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View view) {
        cross.cropSquare = false;
        cross.unusedInt = R.id.imageView3;
        cross.saveIndex = 3;
        cross.prefsEditor.putInt("saveimage", cross.saveIndex);
        cross.prefsEditor.commit();
        try {
            cross.pickImage();
        } catch (Exception e) {
        }
    }
}
