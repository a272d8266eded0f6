/*
 * Hides the soft keyboard whenever the view this listener is attached to loses focus; gaining
 * focus does nothing.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;

class TextFocusChangeListener implements View.OnFocusChangeListener {

    final C095175312FrameCreateB frame;

    TextFocusChangeListener(C095175312FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // The keyboard is hidden for the frame's textEditText, which need not be the view
            // passed in.
            AppUtils.hideKeyboard(frame, frame.textEditText);
        }

    }
}
