/*
 * When the color picker returns OK, sets the text editor's text color to the chosen value; cancel
 * is a no-op, and the dialog argument is ignored in both callbacks.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorPickListener3
implements OnAmbilWarnaListener {
    final CollageEditorActivity105new activity;

    TextColorPickListener3(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditor.setTextColor(color);
    }
}
