/*
 * Deletes one item from the collage when a dialog button is clicked: the item is removed from the
 * collage view, the view is redrawn, then the dialog closes.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyTextureDialogListener implements View.OnClickListener {
    final CollageEditorActivity103new owner;
    private final Object item;
    private final Dialog dialog;

    ApplyTextureDialogListener(CollageEditorActivity103new collageEditActivity, Object obj, Dialog dialog) {
        this.owner = collageEditActivity;
        this.item = obj;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.owner.collageView.removeItem(this.item);
        this.owner.collageView.invalidate();
        this.dialog.dismiss();
    }
}
