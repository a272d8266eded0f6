package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;

class TextFocusChangeListener implements View.OnFocusChangeListener {

    final FrameCreateB frame;

    TextFocusChangeListener(FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(frame, frame.textEditText);
        }

    }
}
