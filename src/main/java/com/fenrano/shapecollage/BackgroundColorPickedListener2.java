/*
 * Applies a color chosen in an AmbilWarna picker dialog to the caption field's background;
 * cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

//Background Color Picked Listener
class BackgroundColorPickedListener2 implements OnAmbilWarnaListener {
    final CollageEditorActivity11 activity;

    BackgroundColorPickedListener2(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored first so the background alpha seek bar later reuses this color's red, green and
        // blue.
        activity.textBackColor = color;
        activity.captionInput.setBackgroundColor(color);
    }
}
