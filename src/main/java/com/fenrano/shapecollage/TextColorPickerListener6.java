/*
 * Sets the text view's color to the one chosen in a color-picker dialog; cancelling leaves it
 * unchanged.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorPickerListener6 implements OnAmbilWarnaListener {

    TextColorPickerListener6(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // Unlike the background and shadow pickers, no copy of the color is kept on the editor.
        editor.textEditView.setTextColor(i);
    }

    final CollageEditorActivity editor;
}
