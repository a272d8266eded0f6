/*
 * Prepares an image pick for slot 4: clears cropSquare, records 4 in saveIndex and in the
 * saveimage preference, then opens the picker and swallows any error it throws.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveImageSlot4ClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    SaveImageSlot4ClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View view) {
        cross.cropSquare = false;
        cross.unusedInt = R.id.imageView4;
        cross.saveIndex = 4;
        cross.prefsEditor.putInt("saveimage", cross.saveIndex);
        cross.prefsEditor.commit();
        try {
            cross.pickImage();
        } catch (Exception e) {
        }
    }
}
