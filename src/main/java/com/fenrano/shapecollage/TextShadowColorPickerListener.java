/*
 * Takes an AmbilWarnaDialog choice as the text shadow color, saves it in activity.textShadowColor
 * and applies it right away.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextShadowColorPickerListener implements OnAmbilWarnaListener{
    final CardEditorActivity2 activity;
    TextShadowColorPickerListener(CardEditorActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textShadowColor = color;
        // Radius 0.01 with offset (-3, 3) puts a nearly sharp shadow 3 px left of the text and 3
        // px below it.
        activity.textEditView.setShadowLayer(.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
