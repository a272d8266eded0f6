/*
 * Sets the text field's text color to the color chosen in an AmbilWarna dialog. Cancelling leaves
 * it unchanged.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CardTextActivity activity;

    TextColorPickerListener5(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, this one does not store the color on the
        // activity.
        activity.edtView.setTextColor(color);
    }
}
