/*
 * Applies the color chosen in the picker as the text field's text color; cancel leaves it
 * unchanged.
 */
package com.bramerel.collage.newonline;

class TextColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final C095175312FrameCreateB frame;

    TextColorPickerListener(C095175312FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow colors, this color is not stored on the frame, so no
        // seek bar can later reuse it.
        frame.textEditView.setTextColor(color);
    }
}
