/*
 * Shadow color-picker callback: OK stores the color in the owner's shadowColor and applies it as
 * the text editor's shadow, while cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 owner;

    ShadowColorPickerListener2(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.shadowColor = color;
        // The picked color's own alpha replaces any alpha the shadow seek bar had set.
        this.owner.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
