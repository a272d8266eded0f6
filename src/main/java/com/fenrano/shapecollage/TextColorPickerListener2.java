/*
 * Applies the confirmed picker color to the text editor's text; cancelling does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

/**
 * Applies the picked color to the edited text.
 */
class TextColorPickerListener2 implements OnAmbilWarnaListener {
    final CollageEditActivity activity;

    TextColorPickerListener2(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, the color is not stored on the activity, only
        // set on the view.
        activity.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
