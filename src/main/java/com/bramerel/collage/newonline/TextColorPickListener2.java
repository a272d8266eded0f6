/*
 * Sets a colour picked in the dialog as the text field's text colour.
 */
package com.bramerel.collage.newonline;

class TextColorPickListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageFrameCreate frame;

    TextColorPickListener2(CollageFrameCreate frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The colour is applied to the view only, with no field or preference keeping it.
        frame.textEditView.setTextColor(color);
    }
}
