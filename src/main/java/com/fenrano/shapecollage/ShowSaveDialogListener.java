/*
 * Builds and shows a save-confirmation dialog for Heart_Circle by reusing the
 * confirm_delete_dialog layout with its text changed to the save string. The yes button gets a
 * ConfirmSaveListener and the no button a DismissDialogListener5. Each receives this listener and
 * the dialog, so it can reach heartCircle and close the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class ShowSaveDialogListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    ShowSaveDialogListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(heartCircle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // Taps outside the dialog do not close it, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        TextView tvd = (TextView) dialog.findViewById(R.id.tvd);
        tvd.setText(R.string.save);
        Button yes = (Button) dialog.findViewById(R.id.dial_yes);
        Button no = (Button) dialog.findViewById(R.id.dial_no);
        yes.setOnClickListener(new ConfirmSaveListener(this, dialog));
        no.setOnClickListener(new DismissDialogListener5(this, dialog));
        dialog.show();
    }
}
