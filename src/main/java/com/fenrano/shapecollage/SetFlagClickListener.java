/*
 * Opens the color picker on the shared Star_Message_Cross with the argument true.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SetFlagClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    SetFlagClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View view) {
        cross.openColorPicker(true);
    }
}
