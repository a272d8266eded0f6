package com.bramerel.collage.newonline;

class ShadowColorPickerListener implements yuku.ambilwarna.s {

    final FrameCreateB frame;

    ShadowColorPickerListener(FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void a(yuku.ambilwarna.k dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.k dialog, int color) {
        frame.shadowColor = color;
        frame.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
}
