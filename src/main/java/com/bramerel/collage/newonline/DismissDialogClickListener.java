/*
 * Closes the dialog it was given when its view is clicked, without touching the frame or its
 * items.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final C095175312FrameCreateB frame;
    /**
     * The dialog to close, fixed at construction.
     */
    private final Dialog dialog;

    DismissDialogClickListener(C095175312FrameCreateB frame, Dialog dialog) {
        this.frame = frame;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
