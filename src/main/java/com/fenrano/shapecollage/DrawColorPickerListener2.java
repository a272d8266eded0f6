/*
 * Saves a color chosen in a color-picker dialog to shared preferences, under a key picked by the
 * editor's isTextColorTarget flag; cancelling does nothing.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class DrawColorPickerListener2 implements OnAmbilWarnaListener {

    DrawColorPickerListener2(CollageEditorActivity activity, SharedPreferences sharedpreferences) {
        editor = activity;
        preferences = sharedpreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // When the flag is set the color is saved as color_2 only; otherwise it is saved as
        // color_1 and also applied at once as the collage view's draw color. commit() writes
        // synchronously before returning.
        if(editor.isTextColorTarget) {
            android.content.SharedPreferences.Editor editor1 = preferences.edit();
            editor1.putInt("color_2", i);
            editor1.commit();
        } else {
            android.content.SharedPreferences.Editor editor2 = preferences.edit();
            editor2.putInt("color_1", i);
            editor2.commit();
            editor.collageView.setDrawColor(i);
        }
    }

    final CollageEditorActivity editor;
    private final SharedPreferences preferences;
}
