/*
 * Receives the color chosen in an AmbilWarna picker dialog and applies it as the text field's
 * background. Cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CardTextActivity activity;

    BackgroundColorPickerListener3(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the background alpha slider can later rebuild this color from its red, green
        // and blue channels.
        activity.mBackGroundColor=color;
        activity.edtView.setBackgroundColor(color);
    }
}
