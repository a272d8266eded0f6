/*
 * Receives the colour picked in an AmbilWarna dialog and stores it in SharedPreferences under a
 * key chosen by the owner's isTextColor flag. Cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final CollageEditorActivity105new owner;

    ColorPickerSaveListener(CollageEditorActivity105new owner, SharedPreferences preferences) {
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // "color_2" is only stored; "color_1" is stored and also applied as the draw color
        if (owner.isTextColor) {
            SharedPreferences.Editor edits1 = preferences.edit();
            edits1.putInt("color_2", color);
            edits1.commit();
            return;
        }
        // commit writes synchronously, so the colour is stored before customFrameView starts
        // drawing with it.
        SharedPreferences.Editor edits1 = preferences.edit();
        edits1.putInt("color_1", color);
        edits1.commit();
        owner.customFrameView.setDrawColor(color);
    }
}
