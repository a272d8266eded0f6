/*
 * Sets the color chosen in the picker dialog as the text editor's text color; cancelling changes
 * nothing, and the color is not kept on the owner.
 */
package com.bramerel.collage.newonline;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final C095175312FrameCreateL owner;

    TextColorPickListener(C095175312FrameCreateL activity) {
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
