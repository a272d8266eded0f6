/*
 * Takes the color chosen in an AmbilWarna color picker dialog and applies it as the text editor's
 * background; cancelling leaves everything as it was.
 */
package com.bramerel.collage.newonline;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final C095175312FrameCreateL owner;

    BackgroundColorPickListener(C095175312FrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so that the background alpha seek bar can reuse this color's red, green and blue
        // later.
        owner.textBackgroundColor = color;
        owner.textEditor.setBackgroundColor(color);
    }
}
