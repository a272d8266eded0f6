/*
 * Click handler that runs the activity's confirmAction and then dismisses the dialog it was given.
 * The dialog stays open while the action runs, and if the action throws, the dismiss line is never
 * reached.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

/** Runs the activity's confirm action and closes the dialog. */
class ConfirmActionListener implements View.OnClickListener {
    final Text_Sticker sticker;
    private final Dialog dialog;

    ConfirmActionListener(Text_Sticker text_Sticker, Dialog dialog) {
        this.sticker = text_Sticker;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        this.sticker.confirmAction();
        this.dialog.dismiss();
    }
}
