/*
 * Click handler that removes one item from the editor's collage view, redraws the view and closes
 * the dialog that offered the action.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyItemClickListener implements View.OnClickListener {
    final ShapeCollageActivity editor;
    private final Object item;
    private final Dialog dialog;

    public void onClick(final View view) {
        // The item is removed before invalidate, so the next redraw no longer includes it.
        this.editor.view.removeItem(this.item);
        this.editor.view.invalidate();
        this.dialog.dismiss();
    }

    ApplyItemClickListener(final ShapeCollageActivity editor, final Object item, final Dialog dialog) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }
}
