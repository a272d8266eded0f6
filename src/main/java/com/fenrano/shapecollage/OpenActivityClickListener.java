/*
 * Closes the dialog and opens the photo picker, whose answer comes back to the editor's
 * onActivityResult under request code 105.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivityClickListener implements View.OnClickListener {

    final CollageEditorActivity7 editor;
    private final Dialog dialog;

    OpenActivityClickListener(CollageEditorActivity7 activity, Dialog dialog) {
        this.editor = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the picker is started.
        dialog.dismiss();
        Intent intent;
        intent = new Intent(editor, PhotoPickerActivity.class);
        editor.startActivityForResult(intent, 105);
    }
}
