package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerPanelSecondary activity;

    BackgroundColorPickerListener3(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backColor=color;
        activity.captionInput.setBackgroundColor(color);
    }
}
