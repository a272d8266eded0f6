/*
 * Click handler that opens a color picker for the background. Its result reaches the background
 * view through BackgroundColorCallback, which is given this listener to get at the activity.
 */
package com.fenrano.shapecollage;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

/** Open custom color picker for background color. */
class ColorPickerOpenListener implements View.OnClickListener {

    final Text_Sticker sticker;

    ColorPickerOpenListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View view) {
        // The activity's currentColor seeds the picker, and the true argument turns on the
        // picker's alpha support.
        new AmbilWarnaDialog(
                this.sticker, this.sticker.currentColor, true, new BackgroundColorCallback(this))
                .show();
    }
}
