/*
 * Saves a color picked in the color dialog to shared preferences, under a key chosen by the
 * editor's secondColorMode flag.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ColorPrefListener implements OnAmbilWarnaListener {
    final CollageEditorActivity7 editor;
    private final SharedPreferences prefs;

    ColorPrefListener(CollageEditorActivity7 activity, SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // In second-color mode only color_2 is written and the drawing color is left as it was.
        if (editor.secondColorMode) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putInt("color_2", color);
            // commit writes synchronously, so the value is stored before this callback returns.
            prefsEditor.commit();
        } else {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putInt("color_1", color);
            prefsEditor.commit();
            // Only the first color also becomes the collage view's current drawing color.
            editor.collageView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
