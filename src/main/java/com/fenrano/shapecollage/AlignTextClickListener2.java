/*
 * Cycles the text alignment of the editor's text field on each click of the align button and marks
 * that button as the active toolbar tool. The click reads and writes the editor's shared alignMode
 * field, so the cycle continues from whatever mode the editor last stored.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignTextClickListener2 implements View.OnClickListener {
    final CollageEditorActivity5new textEditor;

    AlignTextClickListener2(CollageEditorActivity5new textEditor2) {
        this.textEditor = textEditor2;
    }

    public void onClick(View v) {
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Every toolbar button gets the normal selector except the align button, which gets the
        // pressed color so it shows as the active tool.
        this.textEditor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.textEditor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Modes rotate 1 to 2 to 3 to 1. From 1 the field becomes left-aligned, from 2
        // right-aligned and from 3 centered, and the button icon changes to match. Any other
        // stored value changes only the button backgrounds.
        if (this.textEditor.alignMode == 1) {
            this.textEditor.alignMode = 2;
            this.textEditor.textField.setGravity(Gravity.LEFT);
            this.textEditor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.textEditor.alignMode == 2) {
            this.textEditor.alignMode = 3;
            this.textEditor.textField.setGravity(Gravity.RIGHT);
            this.textEditor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.textEditor.alignMode == 3) {
            this.textEditor.alignMode = 1;
            this.textEditor.textField.setGravity(Gravity.CENTER);
            this.textEditor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
