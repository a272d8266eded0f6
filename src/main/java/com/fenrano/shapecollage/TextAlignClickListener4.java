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
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.drawButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the alignment: 1 (center) -> 2 (left) -> 3 (right) -> 1
        if (editor.alignMode == 1) {
            editor.alignMode = 2;
            editor.textView.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.alignMode == 2) {
            editor.alignMode = 3;
            editor.textView.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.alignMode == 3) {
            editor.alignMode = 1;
            editor.textView.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
