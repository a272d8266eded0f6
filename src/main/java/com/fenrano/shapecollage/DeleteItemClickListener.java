/*
 * Asks for confirmation before a delete. Each click builds a fresh untitled dialog from the
 * confirm_delete_dialog layout. Its yes button is wired to DeleteTempFileClickListener and its no
 * button to DismissDialogClickListener7, and both get this listener and the dialog.
 */
package com.fenrano.shapecollage;

import android.view.Window;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

class DeleteItemClickListener implements View.OnClickListener {
    final SavedImageActivity activity;

    DeleteItemClickListener(SavedImageActivity activity2) {
        this.activity = activity2;
    }

    public void onClick(View v) {
        try {
            final Dialog delete_confirm = new Dialog(this.activity);
            delete_confirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            delete_confirm.setContentView(R.layout.confirm_delete_dialog);
            // A ColorDrawable of 0 makes the window background fully transparent, so only the
            // layout's own drawing shows.
            delete_confirm.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Touches outside the dialog do not dismiss it.
            delete_confirm.setCanceledOnTouchOutside(false);
            Button yes = (Button) delete_confirm.findViewById(R.id.dial_yes);
            Button no = (Button) delete_confirm.findViewById(R.id.dial_no);
            yes.setOnClickListener(new DeleteTempFileClickListener(this, delete_confirm));
            no.setOnClickListener(new DismissDialogClickListener7(this, delete_confirm));
            delete_confirm.show();
        } catch (Exception e) {
        }
    }
}
