/*
 * Stores the picked color as shadowColor and applies it as the text field's shadow with a fixed
 * radius and offset; cancel does nothing.
 */
package com.bramerel.collage.newonline;

class ShadowColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final C095175312FrameCreateB frame;

    ShadowColorPickerListener(C095175312FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The picked color is kept so ShadowAlphaSeekBarListener can rebuild it with another
        // alpha. Here the color's own alpha is used unchanged.
        frame.shadowColor = color;
        frame.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
}
