/*
 * Background color-picker callback: OK stores the color in the owner's backgroundColor and paints
 * the text editor with it, while cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 owner;

    BackgroundColorPickerListener2(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so that the background alpha seek bar later reuses this color's RGB.
        this.owner.backgroundColor = color;
        this.owner.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
