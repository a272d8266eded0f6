/*
 * Click handler that closes its own dialog and nothing else. The stored activity reference plays
 * no part in the click, so no state changes.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

/** Dismisses the dialog without further action. */
class CloseDialogListener3 implements View.OnClickListener {
    final Text_Sticker sticker;
    private final Dialog dialog;

    CloseDialogListener3(Text_Sticker text_Sticker, Dialog dialog) {
        this.sticker = text_Sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
