package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditActivity owner;

    BackgroundColorPickerListener7(CollageEditActivity collageEditActivity) {
        this.owner = collageEditActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textBackColor = color;
        this.owner.textPreview.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
