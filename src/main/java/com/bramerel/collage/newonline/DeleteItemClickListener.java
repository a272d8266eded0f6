/*
 * Removes one given item from frameView when clicked, redraws so the item disappears, then closes
 * the dialog that offered the action.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {

    final C095175312FrameCreateB frame;
    private final Dialog dialog;
    private final Object item;

    DeleteItemClickListener(C095175312FrameCreateB frame, Object item, Dialog dialog) {
        this.frame = frame;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The item is held as a plain Object and passed unchanged to removeItem; removal comes
        // before invalidate so the redraw no longer includes it.
        frame.frameView.removeItem(item);
        frame.frameView.invalidate();
        dialog.dismiss();
    }
}
