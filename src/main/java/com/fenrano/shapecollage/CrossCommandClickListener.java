/*
 * Click handler that opens the background color picker on the shared Star_Message_Cross; all of
 * the work happens in openBgColorPicker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class CrossCommandClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    CrossCommandClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View v) {
        cross.openBgColorPicker();
    }
}
