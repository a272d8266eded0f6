/*
 * Handles the color picker result for drawing and text colors, saving the choice in
 * SharedPreferences under a key chosen by the editor's textColorMode flag.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class DrawColorPickListener2 implements OnAmbilWarnaListener {
    final CollageEditorActivity6 editor;
    private final SharedPreferences preferences;

    DrawColorPickListener2(CollageEditorActivity6 editor, SharedPreferences sharedPreferences) {
        this.editor = editor;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
        // In text mode the color is only saved as "color_2"; otherwise it is saved as "color_1"
        // and also applied at once as the collage view's draw color. commit() writes synchronously
        // and its boolean result is ignored.
        if (editor.textColorMode) {
            SharedPreferences.Editor editorPrefs = preferences.edit();
            editorPrefs.putInt("color_2", selectedColor);
            editorPrefs.commit();
        } else {
            SharedPreferences.Editor editorPrefs = preferences.edit();
            editorPrefs.putInt("color_1", selectedColor);
            editorPrefs.commit();
            editor.collageView.setDrawColor(selectedColor);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
