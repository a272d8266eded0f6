/*
 * Confirm handler for a dialog that removes one item from the collage, redraws it and closes the
 * dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ObjectApplyClickListener2 implements View.OnClickListener {
    final CollageEditorActivity6 editor;
    private final Dialog dialog;
    private final Object item;

    ObjectApplyClickListener2(CollageEditorActivity6 editor, Object item, Dialog dialog) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Removal comes before invalidate so the next draw no longer includes the item; the dialog
        // is closed last.
        editor.collageView.removeItem(item);
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
