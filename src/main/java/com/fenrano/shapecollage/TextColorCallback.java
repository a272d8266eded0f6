/*
 * Color picker result handler for text. It removes any bitmap shader from the text paint and then
 * sets the chosen color; cancelling leaves both unchanged.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Apply custom text color from picker. */
class TextColorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorItemClickListener owner;

    TextColorCallback(TextColorItemClickListener textColorItemClickListener) {
        this.owner = textColorItemClickListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // A shader on the paint takes precedence over the plain color, so it is cleared first or
        // the new color would not show.
        this.owner.sticker.textView.getPaint().setShader(null);
        this.owner.sticker.textView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
