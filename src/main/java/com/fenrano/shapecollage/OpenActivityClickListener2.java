/*
 * Click handler that closes its dialog and opens PhotoPickerActivity for a result with request
 * code 105, which the editor's result handling must match to receive the pick.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivityClickListener2 implements View.OnClickListener {
    final ShapeCollageActivity editor;
    private final Dialog dialog;

    public void onClick(final View view) {
        this.dialog.dismiss();
        this.editor.startActivityForResult(new Intent(this.editor, PhotoPickerActivity.class), 105);
    }

    OpenActivityClickListener2(final ShapeCollageActivity editor, final Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }
}
