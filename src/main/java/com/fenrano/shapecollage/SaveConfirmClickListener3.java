/*
 * Click handler that opens a title-less confirmation dialog with a transparent background. It
 * reuses the delete confirmation layout and replaces the message with the save string. The yes
 * button starts the save task through SaveConfirmYesListener, and the no button closes the dialog
 * through SaveConfirmNoListener.
 */
package com.fenrano.shapecollage;

import android.view.Window;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** Show confirmation dialog for save action. */
class SaveConfirmClickListener3 implements View.OnClickListener {
    final Text_Sticker sticker;

    SaveConfirmClickListener3(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View v) {
        Dialog saveDialog = new Dialog(this.sticker);
        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveDialog.setContentView(R.layout.confirm_delete_dialog);
        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touching outside the dialog does not dismiss it.
        saveDialog.setCanceledOnTouchOutside(false);
        ((TextView) saveDialog.findViewById(R.id.tvd)).setText(R.string.save);
        Button btn_yes = (Button) saveDialog.findViewById(R.id.dial_yes);
        Button btn_no = (Button) saveDialog.findViewById(R.id.dial_no);
        btn_yes.setOnClickListener(new SaveConfirmYesListener(this, saveDialog));
        btn_no.setOnClickListener(new SaveConfirmNoListener(this, saveDialog));
        saveDialog.show();
    }
}
