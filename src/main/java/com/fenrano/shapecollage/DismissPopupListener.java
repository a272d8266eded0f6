/*
 * Click handler that closes the activity's popup, the same popup that a background grid pick also
 * dismisses.
 */
package com.fenrano.shapecollage;

import android.view.View;

/** Dismisses the popup. */
class DismissPopupListener implements View.OnClickListener {
    final Text_Sticker sticker;

    DismissPopupListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View v) {
        this.sticker.popup.dismiss();
    }
}
