/*
 * Hides the soft keyboard when the watched view loses focus.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;

class FocusChangeListener implements View.OnFocusChangeListener {

    final CollageFrameCreate frame;

    FocusChangeListener(CollageFrameCreate frame) {
        this.frame = frame;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // Uses textInput's window token, whichever view's focus changed.
            AppUtils.hideKeyboard(frame, frame.textInput);
        }
    }
}
