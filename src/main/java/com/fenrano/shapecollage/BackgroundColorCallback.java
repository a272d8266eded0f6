/*
 * Color picker result handler that paints the activity's background view with the chosen color. It
 * reaches the activity through the listener that opened the picker. Cancelling leaves the
 * background as it was.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Apply custom background color. */
class BackgroundColorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenListener owner;

    BackgroundColorCallback(ColorPickerOpenListener colorPickerOpenListener) {
        this.owner = colorPickerOpenListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.sticker.backgroundView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
