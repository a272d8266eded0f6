/*
 * Cycles the text field's alignment on each tap, tracked in the editor's textMode. Mode 1 goes to
 * 2 (left), 2 goes to 3 (right) and 3 goes back to 1 (centre), and both the field's gravity and
 * the align button's icon are updated. It also marks the align button as pressed and resets the
 * other six toolbar buttons.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class TextAlignToggleClickListener2 implements View.OnClickListener {

    final CollageEditorActivity2 editor;

    TextAlignToggleClickListener2(CollageEditorActivity2 collageEditorActivity2){
        this.editor=collageEditorActivity2;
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
        // For example, a field at textMode 3, shown right-aligned, becomes mode 1 with CENTER
        // gravity and the centre icon. Any value outside 1 to 3 matches no branch, so mode,
        // gravity and icon stay as they are.
        if (editor.textMode == 1) {
            editor.textMode = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.textMode == 2) {
            editor.textMode = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.textMode == 3) {
            editor.textMode = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
