/*
 * Sets the text preview's text color to the picked color; unlike the background and shadow pickers
 * it stores nothing on the owner, and cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener8 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity103new owner;

    TextColorPickerListener8(CollageEditorActivity103new collageEditActivity) {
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
