/*
 * Alignment button of the text editor: highlights the align icon and moves the text and icon on to
 * the next alignment each time it is clicked.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener4 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    TextAlignClickListener4(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The pressed background goes to the align icon alone; the other six are reset to the
        // selector.
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the alignment: 1 (center) -> 2 (left) -> 3 (right) -> 1
        if (editor.alignMode == 1) {
            editor.alignMode = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.alignMode == 2) {
            editor.alignMode = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.alignMode == 3) {
            editor.alignMode = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
