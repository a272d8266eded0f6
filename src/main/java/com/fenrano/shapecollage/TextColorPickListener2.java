/*
 * Applies the color chosen in the picker to the text editor's text.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorPickListener2 implements OnAmbilWarnaListener {
    final CollageEditorActivity6 editor;

    TextColorPickListener2(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
        // The color is not stored on the editor, unlike the background and shadow colors. Cancel
        // leaves the text color unchanged.
        editor.textEditor.setTextColor(selectedColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
