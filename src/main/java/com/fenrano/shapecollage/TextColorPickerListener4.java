/*
 * Sets the text field's text color from an AmbilWarnaDialog choice; cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorPickerListener4 implements OnAmbilWarnaListener{
    final CardEditorActivity2 activity;
    TextColorPickerListener4(CardEditorActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, this one only applies the color to the view
        // and saves it in no activity field.
        activity.textEditView.setTextColor(color);
    }
}
