/*
 * Applies a color chosen in a color-picker dialog as the text view's background; cancelling
 * changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorPickerListener5 implements OnAmbilWarnaListener {

    BackgroundColorPickerListener5(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        editor.textBackgroundColor = i;
        editor.textEditView.setBackgroundColor(i);
    }

    final CollageEditorActivity editor;
}
