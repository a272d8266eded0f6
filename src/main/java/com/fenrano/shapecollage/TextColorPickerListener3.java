/*
 * Text color-picker callback: OK applies the color directly to the text editor without storing it
 * on the owner, and cancel leaves the text as it was.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 owner;

    TextColorPickerListener3(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
