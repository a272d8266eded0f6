/*
 * Applies the picked colour directly to the text field's text. Unlike the background and shadow
 * colour listeners, it keeps no copy of the colour on the editor, and cancelling does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    final CollageEditorActivity2 editor;

    TextColorPickerListener7(CollageEditorActivity2 collageEditorActivity2){
        editor = collageEditorActivity2;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textEditor.setTextColor(color);
    }
}
