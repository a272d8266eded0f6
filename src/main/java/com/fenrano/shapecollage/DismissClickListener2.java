/*
 * Dismisses its dialog when clicked; no editor state or collage item is touched.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {

    final CollageEditorActivity7 editor;
    private final Dialog dialog;

    DismissClickListener2(CollageEditorActivity7 activity, Dialog dialog) {
        this.editor = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
