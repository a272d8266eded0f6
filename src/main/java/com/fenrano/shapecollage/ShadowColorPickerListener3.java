package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerPanelSecondary activity;

    ShadowColorPickerListener3(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor=color;
        activity.captionInput.setShadowLayer(0.01f, -3, 3, color);
    }
}
