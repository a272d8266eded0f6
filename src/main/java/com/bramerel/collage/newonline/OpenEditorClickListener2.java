/*
 * Click handler that closes its dialog and starts the photo picker for a result, so the owner gets
 * the result back tagged with request code 105.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenrano.shapecollage.PhotoPickerActivity;

class OpenEditorClickListener2 implements android.view.View.OnClickListener {

    final C095175312FrameCreateL owner;
    private final Dialog dialog;

    OpenEditorClickListener2(C095175312FrameCreateL activity, Dialog shownDialog) {
        owner = activity;
        dialog = shownDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(owner, PhotoPickerActivity.class);
        owner.startActivityForResult(intent, 105);
    }
}
