/*
 * Click handler that builds and shows a title-less confirmation dialog with the save text; its Yes
 * button gets SaveYesClickListener and its No button DialogDismissClickListener, each given this
 * listener and the dialog.
 */
package com.fenrano.shapecollage;

import android.view.Window;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class SaveConfirmClickListener4 implements View.OnClickListener {
    final TriangleActivity activity;

    SaveConfirmClickListener4(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        // Color 0 gives a fully transparent window background, so only the dialog layout's own
        // drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touching outside does not close the dialog; the two buttons are the intended way out.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tvd)).setText(R.string.save);
        Button yesButton = dialog.findViewById(R.id.dial_yes);
        Button noButton = dialog.findViewById(R.id.dial_no);
        yesButton.setOnClickListener(new SaveYesClickListener(this, dialog));
        noButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }
}
