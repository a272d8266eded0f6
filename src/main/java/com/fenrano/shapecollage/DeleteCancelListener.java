/*
 * No-button handler of the delete confirmation built by DoubleTapDeleteListener. It dismisses that
 * dialog and leaves the canvas holder untouched.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

/** Delete cancel listener. */
class DeleteCancelListener implements View.OnClickListener {
    final DoubleTapDeleteListener owner;
    private final Dialog dialog;

    DeleteCancelListener(DoubleTapDeleteListener doubleTapDeleteListener, Dialog dialog) {
        this.owner = doubleTapDeleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
