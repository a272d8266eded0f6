package com.bramerel.collage.newonline;

class TextColorPickerListener implements yuku.ambilwarna.s {

    final FrameCreateB frame;

    TextColorPickerListener(FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void a(yuku.ambilwarna.k dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.k dialog, int color) {
        frame.textEditView.setTextColor(color);
    }
}
