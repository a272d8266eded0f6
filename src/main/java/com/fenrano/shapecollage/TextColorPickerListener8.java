package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener8 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditActivity owner;

    TextColorPickerListener8(CollageEditActivity collageEditActivity) {
        this.owner = collageEditActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textPreview.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
