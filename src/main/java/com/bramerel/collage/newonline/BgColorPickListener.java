/*
 * Applies a colour picked in the colour dialog as the text field's background. Cancel changes
 * nothing.
 */
package com.bramerel.collage.newonline;

class BgColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageFrameCreate frame;

    BgColorPickListener(CollageFrameCreate frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Kept in textBgColor so that OpacitySeekListener can rebuild this colour with a new alpha
        // later.
        frame.textBgColor = color;
        // Uses the picked colour as it is, including the alpha the dialog returns.
        frame.textEditView.setBackgroundColor(color);
    }
}
