/*
 * Keeps the current alignment in editor.layoutMode: 2 after left, 3 after right and 1 after
 * centre. Each tap reads the mode, moves to the next value and sets the matching gravity and icon.
 * For example, with layoutMode 2 a tap sets it to 3, right-aligns the field and shows the right
 * icon. The next tap sets it to 1 and centres the text.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the text gravity through left / right / center on each tap and
 * swaps the alignment button drawable accordingly.
 */
class TextAlignClickListener3 implements View.OnClickListener {

    final CollageEditorActivity4 editor;

    TextAlignClickListener3(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onClick(View view) {
        // The align button alone is marked pressed, whatever the mode.
        editor.keyboardButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton
                .setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        // A layoutMode other than 1, 2 or 3 matches no branch. The tap then only changes the
        // button backgrounds, and the mode never enters the cycle.
        if (editor.layoutMode == 1) {
            editor.layoutMode = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.alignButton
                    .setImageResource(R.drawable.adtext_align_left);
        } else if (editor.layoutMode == 2) {
            editor.layoutMode = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.alignButton
                    .setImageResource(R.drawable.adtext_align_right);
        } else if (editor.layoutMode == 3) {
            editor.layoutMode = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.alignButton
                    .setImageResource(R.drawable.adtext_align_center);
        }
    }
}
