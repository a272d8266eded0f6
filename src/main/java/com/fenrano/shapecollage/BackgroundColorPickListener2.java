/*
 * Receives the result of the AmbilWarna color dialog and paints the shared save layout: OK applies
 * the picked color, and cancel resets it to 0, which is fully transparent.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

// Background Color Picker
class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Star_Message_Cross cross;

    BackgroundColorPickListener2(Star_Message_Cross a) {
        cross = a;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        cross.saveLayout.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        cross.saveLayout.setBackgroundColor(0);
    }
}
