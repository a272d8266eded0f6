/*
 * Saves a colour chosen in the picker dialog to shared preferences, under a key chosen by the
 * editor's isTextColorMode flag.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class SaveColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {


    final CollageEditorActivity3 editor;

    private final SharedPreferences prefs;

    SaveColorListener(CollageEditorActivity3 collageeditoractivity, SharedPreferences sharedpreferences) {
        super();

        editor = collageeditoractivity;
        prefs = sharedpreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
            // In text-colour mode the colour is only saved, as color_2. Otherwise it is saved as
            // color_1 and also set as the frame view's draw colour.
            if (editor.isTextColorMode) {
                android.content.SharedPreferences.Editor editor1 = prefs.edit();
                editor1.putInt("color_2", i);
                // commit writes to storage before it returns, so the value is saved by the time
                // the dialog closes.
                editor1.commit();
            } else {
                android.content.SharedPreferences.Editor editor2 = prefs.edit();
                editor2.putInt("color_1", i);
                editor2.commit();
                editor.frameView.setDrawColor(i);
            }

    }
}
