/*
 * Confirms removal of one item from the collage frame. On click it removes the stored target,
 * redraws the frame, then closes the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class RemoveItemDialogListener implements android.view.View.OnClickListener {

    final CollageEditorActivity3 editor;

    private final Dialog dialog;
    private final Object target;

    RemoveItemDialogListener(CollageEditorActivity3 collageeditoractivity, Object obj, Dialog dialog1) {
        super();

        editor = collageeditoractivity;

        target = obj;
        dialog = dialog1;
    }

    public void onClick(View view) {
        editor.frameView.removeItem(target);
        // Forces a redraw so that the removed item disappears from the screen right away.
        editor.frameView.invalidate();
        dialog.dismiss();
    }
}
