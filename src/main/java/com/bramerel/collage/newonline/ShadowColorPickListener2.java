/*
 * Sets a colour picked in the dialog as the text field's shadow.
 */
package com.bramerel.collage.newonline;

class ShadowColorPickListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageFrameCreate frame;

    ShadowColorPickListener2(CollageFrameCreate frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Stored so ShadowSeekListener can reapply this colour with a new alpha.
        frame.textShadowColor = color;
        // A 0.01 radius gives an almost unblurred shadow, offset 3 px left and 3 px down.
        frame.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
}
