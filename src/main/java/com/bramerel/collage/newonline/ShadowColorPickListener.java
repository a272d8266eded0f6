/*
 * Applies the color chosen in the picker dialog as the text editor's shadow and stores it for
 * later use by the shadow alpha seek bar.
 */
package com.bramerel.collage.newonline;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final C095175312FrameCreateL owner;

    ShadowColorPickListener(C095175312FrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textShadowColor = color;
        // Uses the same radius and offset as the shadow alpha seek bar, so both controls draw the
        // same shadow.
        owner.textEditor.setShadowLayer(0.01F, -3F, 3F, color);
    }
}
