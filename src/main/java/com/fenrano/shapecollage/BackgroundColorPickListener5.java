/*
 * Receives the background color picker's result: on OK it stores the color in the activity's
 * bgColor and paints the text editor's background with it, while cancel changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorPickListener5
implements OnAmbilWarnaListener {
    final CollageEditorActivity105new activity;

    BackgroundColorPickListener5(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.bgColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }
}
