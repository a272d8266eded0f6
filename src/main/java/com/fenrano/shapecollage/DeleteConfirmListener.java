/*
 * Yes-button handler of the delete confirmation. It clears the canvas holder of the activity,
 * reached through the double-tap listener, and then dismisses the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

/** Delete confirm listener. */
class DeleteConfirmListener implements View.OnClickListener {
    final DoubleTapDeleteListener owner;
    private final Dialog dialog;

    DeleteConfirmListener(DoubleTapDeleteListener doubleTapDeleteListener, Dialog dialog) {
        this.owner = doubleTapDeleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.owner.sticker.canvasHolder.clear();
        this.dialog.dismiss();
    }
}
