/*
 * Marks the keyboard button as the active text-toolbar tool, then toggles the soft keyboard. The
 * keyboard button gets the pressed colour as its background, the other six toolbar buttons go back
 * to the selector drawable, and the frame, used as a Context, supplies the input method service
 * that is asked to toggle input.
 */
package com.bramerel.collage.newonline;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenrano.shapecollage.R;

class ShowKeyboardClickListener implements View.OnClickListener {
    final CollageFrameCreate frame;

    ShowKeyboardClickListener(CollageFrameCreate create) {
        this.frame = create;
    }

    @Override
    public void onClick(View view) {
        // A plain colour replaces the selector here, so this button stays highlighted until
        // another toolbar listener sets adtext_button_selector on it again.
        frame.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        frame.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        ((InputMethodManager) frame.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
