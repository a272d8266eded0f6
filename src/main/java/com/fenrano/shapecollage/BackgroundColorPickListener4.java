/*
 * Handles the result of the background color picker by saving the chosen color on the editor and
 * painting the text editor's background with it.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorPickListener4 implements OnAmbilWarnaListener {
    final CollageEditorActivity6 editor;

    BackgroundColorPickListener4(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
        // Stored first so the background alpha slider later reuses this color's red, green and
        // blue. Cancel leaves the previous color in place.
        editor.backgroundColor = selectedColor;
        editor.textEditor.setBackgroundColor(selectedColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
