/*
 * Saves a picked colour to shared preferences under one of two keys, chosen by the editor's
 * isTextColorMode flag. Only outside text-colour mode is the colour also applied as the collage
 * view's drawing colour.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity2 editor;
    private final SharedPreferences prefs;

    DrawColorPickerListener3(CollageEditorActivity2 collageEditorActivity2, SharedPreferences sharedPreferences){
        this.editor = collageEditorActivity2;
        prefs = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Inside this block the local SharedPreferences.Editor named editor hides the activity
        // field. Text-colour mode stores "color_2" and returns without touching any view.
        if (editor.isTextColorMode) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("color_1", color);
        edit.commit();
        editor.collageView.setDrawColor(color);
    }
}
