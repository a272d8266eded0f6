/*
 * On click, builds and shows a title-less confirmation dialog whose message is set to the save
 * string. Its yes and no buttons get ConfirmYesClickListener2 and ConfirmNoClickListener2. Both
 * receive this listener, through which the yes handler reaches the activity, and also the dialog,
 * which each of them dismisses.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class SaveConfirmClickListener2 implements View.OnClickListener {

    final OctaActivity activity;

    SaveConfirmClickListener2(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        // A colour of 0 gives a fully transparent window background, so only the dialog layout's
        // own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Tapping outside does not close it, so it ends only through one of the two buttons or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        final TextView tv = (TextView) dialog.findViewById(R.id.tvd);
        tv.setText(R.string.save);
        final Button buttonYes = (Button) dialog.findViewById(R.id.dial_yes);
        final Button buttonNo = (Button) dialog.findViewById(R.id.dial_no);
        buttonYes.setOnClickListener(new ConfirmYesClickListener2(this, dialog));
        buttonNo.setOnClickListener(new ConfirmNoClickListener2(this, dialog));
        dialog.show();
    }
}
