/*
 * Confirms deleting one item from the frame canvas.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final CollageFrameCreate frame;
    private final Dialog dialog;
    private final Object item;

    ConfirmClickListener(CollageFrameCreate frame, Object item, Dialog dialog) {
        this.frame = frame;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        frame.customFrameView.removeItem(item);
        // Removing the item alone does not repaint, so the view is invalidated before the dialog
        // closes.
        frame.customFrameView.invalidate();
        dialog.dismiss();
    }
}
