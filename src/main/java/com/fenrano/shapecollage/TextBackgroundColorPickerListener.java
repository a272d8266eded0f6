/*
 * Applies a color chosen in an AmbilWarnaDialog as the text field's background; cancel leaves the
 * background as it was.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextBackgroundColorPickerListener implements OnAmbilWarnaListener{
    final CardEditorActivity2 activity;
    TextBackgroundColorPickerListener(CardEditorActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the alpha seek bar can later rebuild the background from this color's RGB.
        activity.textBgColor = color;
        activity.textEditView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
