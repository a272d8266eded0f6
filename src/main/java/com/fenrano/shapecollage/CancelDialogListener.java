/*
 * Click handler that only dismisses the dialog it was built with. The stored activity reference is
 * not used by this click.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

/** Cancel dialog listener. */
class CancelDialogListener implements View.OnClickListener {
    final Text_Sticker sticker;
    private final Dialog dialog;

    CancelDialogListener(Text_Sticker text_Sticker, Dialog dialog) {
        this.sticker = text_Sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
