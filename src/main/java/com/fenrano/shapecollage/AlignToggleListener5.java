/*
 * Handles taps on the editor's align button. It marks that button as the pressed one, then moves
 * the alignment state kept in the editor's shared pageIndex field forward, and applies the
 * matching gravity to the text preview and the matching icon to the button.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener5 implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    AlignToggleListener5(CollageEditorActivity3 collageeditoractivity) {
        super();
        this.editor = collageeditoractivity;
    }

    public void onClick(View view) {
        // Every toolbar button goes back to the selector background except alignButton, which gets
        // the pressed colour, so only one button looks active at a time.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the alignment: center (1) -> left (2) -> right (3) -> center (1).
        if (editor.pageIndex == 1) {
            editor.pageIndex = 2;
            editor.textPreview.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.pageIndex == 2) {
            editor.pageIndex = 3;
            editor.textPreview.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.pageIndex == 3) {
            // Going back to 1 closes the cycle. A pageIndex outside 1 to 3 matches no branch, so
            // gravity and icon stay as they were while the button is still highlighted.
            editor.pageIndex = 1;
            editor.textPreview.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
