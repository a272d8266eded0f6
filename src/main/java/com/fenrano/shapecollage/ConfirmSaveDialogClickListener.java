/*
 * Builds and shows a title-less, non-dismissable yes/no dialog from the confirm_delete_dialog
 * layout, relabelled with the save string. Yes goes to ConfirmYesClickListener3, which saves, and
 * no goes to ConfirmNoClickListener3, which only dismisses.
 */
package com.fenrano.shapecollage;

import android.view.Window;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class ConfirmSaveDialogClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    ConfirmSaveDialogClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View v) {
        Dialog dialog = new Dialog(cross);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        // Color 0 gives a transparent window, so only the layout's own shape shows instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tvd)).setText(R.string.save);
        Button yes = (Button) dialog.findViewById(R.id.dial_yes);
        Button no = (Button) dialog.findViewById(R.id.dial_no);
        yes.setOnClickListener(new ConfirmYesClickListener3(this, dialog));
        no.setOnClickListener(new ConfirmNoClickListener3(this, dialog));
        dialog.show();
    }
}
