/*
 * Click handler that closes the dialog it was built with.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;
    private final Dialog dialog;

    DialogCancelClickListener(CollageEditorActivity6 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses; no editor state changes, so cancelling keeps everything as it was.
        dialog.dismiss();
    }
}
