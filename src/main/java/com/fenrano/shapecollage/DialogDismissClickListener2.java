/*
 * Click handler that dismisses the dialog passed to its constructor.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener2 implements View.OnClickListener {
    final CollageEditorActivity6 editor;
    private final Dialog dialog;

    DialogDismissClickListener2(CollageEditorActivity6 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog without touching the editor or the collage.
        this.dialog.dismiss();
    }
}
