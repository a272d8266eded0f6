/*
 * On OK from the color picker, records the color in the activity's shadowColor and gives the text
 * editor a shadow in that color, while cancel leaves everything as it was.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorPickListener4
implements OnAmbilWarnaListener {
    final CollageEditorActivity105new activity;

    ShadowColorPickListener4(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.shadowColor = color;
        // A radius of 0.01 gives an almost sharp shadow, offset 3 pixels to the left and 3 pixels
        // down.
        this.activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
