package com.bramerel.collage.newonline;

class BackgroundColorPickerListener implements yuku.ambilwarna.s {

    final FrameCreateB frame;

    BackgroundColorPickerListener(FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void a(yuku.ambilwarna.k dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.k dialog, int color) {
        frame.backgroundColor = color;
        frame.textEditView.setBackgroundColor(color);
    }
}
