/*
 * Cycles the text field's alignment each time the align button is clicked, using the activity's
 * frameIndex as a three-state counter. Each click also marks the align button as the pressed
 * toolbar tool and resets the other six buttons. State 3 leads back to state 1 with center
 * alignment, state 1 leads to left, and state 2 leads to right. The button icon is swapped to
 * match the new alignment.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener2 implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    AlignToggleListener2(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // For example, frameIndex 1 (center showing) becomes 2 and the text aligns left. A value
        // outside 1 to 3 matches no branch, so alignment and icon stay as they were while the
        // toolbar highlight still changes.
        if(editor.frameIndex == 1) {
            editor.frameIndex = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if(editor.frameIndex == 2) {
            editor.frameIndex = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if(editor.frameIndex == 3) {
            editor.frameIndex = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
