/*
 * Handles the color picker for the text background: confirming records the color and paints it,
 * and cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

/**
 * Stores the picked color and applies it as the text background.
 */
class BackgroundColorPickerListener implements OnAmbilWarnaListener {
    final CollageEditActivity activity;

    BackgroundColorPickerListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored first so a later alpha change from the seek bar rebuilds its color from this
        // one's red, green and blue.
        activity.textBackColor = color;
        activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
