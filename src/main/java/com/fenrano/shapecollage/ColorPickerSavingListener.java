/*
 * Color-picker callback that saves the chosen color to shared preferences, under "color_2" when
 * the owner is in shadow color mode and under "color_1" otherwise.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerSavingListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 owner;
    private final SharedPreferences preferences;

    ColorPickerSavingListener(final CollageEditorActivity8 owner, final SharedPreferences preferences) {
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;
        // In shadow mode the color is only saved and the method returns early, so the collage
        // view's draw color stays as it was.
        if (this.owner.isShadowColorMode) {
            editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit writes the value before returning.
            editor.commit();
            return;
        }
        editor = this.preferences.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.owner.collageView.setDrawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
