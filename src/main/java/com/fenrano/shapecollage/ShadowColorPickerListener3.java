/*
 * Applies the color chosen in an AmbilWarna dialog to the text field's shadow, using the same
 * radius and offset as the alpha slider.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CardTextActivity activity;

    ShadowColorPickerListener3(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept so the shadow alpha slider reuses these channels. The shadow set here carries the
        // chosen color's own alpha.
        activity.mShadowColor=color;
        activity.edtView.setShadowLayer(0.01f, -3, 3, color);
    }
}
