/*
 * Click handler that closes the dialog handed to its constructor and changes nothing else, so each
 * instance is tied to one shown dialog.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener2 implements android.view.View.OnClickListener {

    final C095175312FrameCreateL owner;
    private final Dialog dialog;

    CancelDialogClickListener2(C095175312FrameCreateL activity, Dialog shownDialog) {
        owner = activity;
        dialog = shownDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
