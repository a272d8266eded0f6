/*
 * Handles the color picker for the text shadow; cancelling leaves the shadow as it is.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

/**
 * Stores the picked color and applies it as the text shadow.
 */
class ShadowColorPickerListener implements OnAmbilWarnaListener {
    final CollageEditActivity activity;

    ShadowColorPickerListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the shadow alpha seek bar later rebuilds its color from this one.
        activity.textShadowColor = color;
        // Same offset and near-zero radius as the alpha listener, giving a sharp shadow 3 px left
        // and down in the picked color with its own alpha.
        activity.textEditor.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
