/*
 * Click handler for a confirm dialog: it removes the stored item from the frame view, redraws the
 * frame view and closes the dialog.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class ConfirmApplyClickListener implements android.view.View.OnClickListener {

    final C095175312FrameCreateL owner;
    private final Dialog dialog;
    private final Object tag;

    ConfirmApplyClickListener(C095175312FrameCreateL activity, Object item, Dialog confirmDialog) {
        owner = activity;
        tag = item;
        dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        owner.frameView.removeItem(tag);
        // Redraw at once so the removed item disappears from the screen.
        owner.frameView.invalidate();
        dialog.dismiss();
    }
}
