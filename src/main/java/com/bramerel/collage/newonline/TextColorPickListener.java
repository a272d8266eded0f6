package com.bramerel.collage.newonline;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageFrameCreateL owner;

    TextColorPickListener(CollageFrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textEditor.setTextColor(color);
    }
}
