/*
 * Colour-picker callback that saves the chosen colour to shared preferences under one of two keys,
 * chosen by the editor's editingShadowColor flag; only the non-shadow colour is also applied to
 * the view as its draw colour.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;

class ColorSaveListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShapeCollageActivity editor;
    private final SharedPreferences preferences;

    public void onOk(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog, final int color) {
        // editingShadowColor must already be set when the dialog returns, since that flag alone
        // picks the key.
        if (this.editor.editingShadowColor) {
            final SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", color);
            // commit writes synchronously on the calling thread, so the value is stored before the
            // method returns.
            edit.commit();
        }
        else {
            final SharedPreferences.Editor edit2 = this.preferences.edit();
            edit2.putInt("color_1", color);
            edit2.commit();
            this.editor.view.setDrawColor(color);
        }
    }

    public void onCancel(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog) {
    }

    ColorSaveListener(final ShapeCollageActivity editor, final SharedPreferences preferences) {
        this.editor = editor;
        this.preferences = preferences;
    }
}
