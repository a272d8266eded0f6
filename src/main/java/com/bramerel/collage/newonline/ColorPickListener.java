/*
 * Saves a colour picked in the dialog to SharedPreferences. The editor's useTextColor flag chooses
 * which key it goes to and whether the canvas changes now.
 */
package com.bramerel.collage.newonline;

import android.content.SharedPreferences;

class ColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageFrameCreate frame;
    private final SharedPreferences prefs;

    ColorPickListener(CollageFrameCreate frame, SharedPreferences prefs) {
        this.frame = frame;
        this.prefs = prefs;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // In text-colour mode the colour is only stored under color_2, and nothing on screen
        // changes.
        if (frame.useTextColor) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously, so the stored colour can be read back right after.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_1", color);
            editor.commit();
            // In drawing mode the colour is stored under color_1 and also becomes the canvas draw
            // colour at once.
            frame.customFrameView.setDrawColor(color);
        }
    }
}
