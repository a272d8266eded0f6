package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyItemClickListener implements View.OnClickListener {
    final ShapeCollageActivity editor;
    private final Object item;
    private final Dialog dialog;

    public void onClick(final View view) {
        this.editor.collageView.applyItem(this.item);
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }

    ApplyItemClickListener(final ShapeCollageActivity editor, final Object item, final Dialog dialog) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }
}
