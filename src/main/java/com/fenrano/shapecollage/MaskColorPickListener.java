/*
 * On OK, stores the picked color and tints the frame at the mask index saved under the maskview
 * preference; cancel changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

// Mask Color Picker
class MaskColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Star_Message_Cross cross;

    MaskColorPickListener(Star_Message_Cross a) {
        cross = a;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        cross.pickerColor = color;
        // maskview defaults to 0 and indexes frameIds, so a stored value must lie within that
        // array.
        cross.maskIndex = cross.prefs.getInt("maskview", 0);
        cross.applyColorFilter(cross.pickerColor, cross.frameIds[cross.maskIndex]);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
