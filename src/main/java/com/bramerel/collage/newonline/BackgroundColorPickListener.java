package com.bramerel.collage.newonline;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageFrameCreateL owner;

    BackgroundColorPickListener(CollageFrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textBackgroundColor = color;
        owner.textEditor.setBackgroundColor(color);
    }
}
