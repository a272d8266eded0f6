/*
 * Sets the colour picked in the AmbilWarna dialog as the text colour of the editor's caption
 * field; cancelling the dialog leaves the caption as it was.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

//Text Color Picked Listener
class TextColorPickedListener2 implements OnAmbilWarnaListener {
    final CollageEditorActivity11 activity;

    TextColorPickedListener2(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.captionInput.setTextColor(color);
    }
}
