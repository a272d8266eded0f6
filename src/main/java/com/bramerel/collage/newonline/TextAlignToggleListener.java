/*
 * On each tap, advances the alignment of the text editor held by CollageFrameCreate, highlights
 * the align button and resets the other toolbar buttons. The current alignment lives in
 * frameCreate.level, which this listener both reads and rewrites.
 */
package com.bramerel.collage.newonline;

import android.view.Gravity;
import android.view.View;

import com.fenrano.shapecollage.R;

class TextAlignToggleListener implements View.OnClickListener {
    final CollageFrameCreate frameCreate;

    TextAlignToggleListener(CollageFrameCreate frameCreate) {
        this.frameCreate = frameCreate;
    }

    @Override
    public void onClick(View view) {
        // Every other toolbar button returns to its normal selector first, so any tool that was
        // highlighted before loses its highlight.
        this.frameCreate.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.frameCreate.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.frameCreate.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.frameCreate.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.frameCreate.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // A plain colour replaces the selector so the align button keeps looking pressed.
        this.frameCreate.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.frameCreate.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Cycle the text alignment: center -> left -> right -> center
        if (this.frameCreate.level == 1) {
            this.frameCreate.level = 2;
            this.frameCreate.textEditView.setGravity(Gravity.LEFT);
            this.frameCreate.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.frameCreate.level == 2) {
            this.frameCreate.level = 3;
            this.frameCreate.textEditView.setGravity(Gravity.RIGHT);
            this.frameCreate.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.frameCreate.level == 3) {
            this.frameCreate.level = 1;
            this.frameCreate.textEditView.setGravity(Gravity.CENTER);
            this.frameCreate.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
