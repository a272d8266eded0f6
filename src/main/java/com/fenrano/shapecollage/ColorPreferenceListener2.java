/*
 * Saves a picked color to shared preferences under one of two keys, chosen by the owner's text
 * color mode flag.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPreferenceListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity103new owner;
    private final SharedPreferences preferences;

    ColorPreferenceListener2(CollageEditorActivity103new collageEditActivity, SharedPreferences sharedPreferences) {
        this.owner = collageEditActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor edit;
        // In text color mode the color goes to "color_2" and the draw color is left alone;
        // otherwise it goes to "color_1" and also becomes the collage view's draw color.
        if (this.owner.textColorMode) {
            edit = this.preferences.edit();
            edit.putInt("color_2", color);
            // commit writes synchronously before the method returns.
            edit.commit();
            return;
        }
        edit = this.preferences.edit();
        edit.putInt("color_1", color);
        edit.commit();
        this.owner.collageView.setDrawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
