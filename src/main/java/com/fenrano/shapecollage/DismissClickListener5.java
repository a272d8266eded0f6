/*
 * Click handler that closes the dialog it was built with and does nothing else.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener5 implements View.OnClickListener {
    final ShapeCollageActivity editor;
    private final Dialog dialog;

    public void onClick(final View view) {
        this.dialog.dismiss();
    }

    /**
     * Both references are held for the listener's lifetime, so the dialog stays reachable while
     * this listener is attached.
     */
    DismissClickListener5(final ShapeCollageActivity editor, final Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }
}
