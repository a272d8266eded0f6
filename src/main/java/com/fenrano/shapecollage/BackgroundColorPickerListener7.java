/*
 * Stores the color chosen in the picker as the owner's text background color and paints the
 * preview background with it; cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity103new owner;

    BackgroundColorPickerListener7(CollageEditorActivity103new collageEditActivity) {
        this.owner = collageEditActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Storing it lets the background alpha seek bar reuse this color's channels later.
        this.owner.textBackColor = color;
        this.owner.textPreview.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
