/*
 * Cycles the text editor's alignment on each click: the align icon gets the pressed background
 * while the other six toolbar icons go back to the selector, then editor.frameCount steps through
 * 1, 2, 3 and back to 1, and the edit text's gravity and the align icon image change to match.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener3 implements
        View.OnClickListener {
    final CollageEditorActivity104new editor;

    AlignToggleClickListener3(CollageEditorActivity104new editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

        // frameCount holds the current alignment step: 1 moves to left, 2 moves to right, and 3
        // wraps back to center. Any other value matches no branch, so gravity, icon and frameCount
        // all stay as they were.
        if (editor.frameCount == 1) {
            editor.frameCount = 2;
            editor.textEditView.setGravity(Gravity.LEFT);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.frameCount == 2) {
            editor.frameCount = 3;
            editor.textEditView.setGravity(Gravity.RIGHT);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.frameCount == 3) {
            editor.frameCount = 1;
            editor.textEditView.setGravity(Gravity.CENTER);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
