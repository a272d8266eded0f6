/*
 * Stores the picked color as the owner's text shadow color and applies it to the preview shadow,
 * using the same radius and offset as the shadow alpha seek bar; cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity103new owner;

    ShadowColorPickerListener6(CollageEditorActivity103new collageEditActivity) {
        this.owner = collageEditActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textShadowColor = color;
        this.owner.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
