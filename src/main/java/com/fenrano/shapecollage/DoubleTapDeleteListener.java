/*
 * Gesture listener whose double tap opens a title-less confirmation dialog. Its yes button clears
 * the canvas holder through DeleteConfirmListener, and its no button only closes the dialog
 * through DeleteCancelListener.
 */
package com.fenrano.shapecollage;

import android.view.Window;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Button;

/** Double-tap asks for confirmation before clearing the canvas holder. */
class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener {
    final Text_Sticker sticker;

    DoubleTapDeleteListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Dialog aboutDialog = new Dialog(this.sticker);
        aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        aboutDialog.setContentView(R.layout.confirm_delete_dialog);
        // A zero color is fully transparent, so only the layout's own drawing shows around the
        // dialog content.
        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touching outside the dialog does not close it, so closing goes through its buttons.
        aboutDialog.setCanceledOnTouchOutside(false);
        Button btn_yes = (Button) aboutDialog.findViewById(R.id.dial_yes);
        Button btn_no = (Button) aboutDialog.findViewById(R.id.dial_no);
        btn_yes.setOnClickListener(new DeleteConfirmListener(this, aboutDialog));
        btn_no.setOnClickListener(new DeleteCancelListener(this, aboutDialog));
        aboutDialog.show();
        // Returning true marks the double tap as handled by this listener.
        return true;
    }
}
