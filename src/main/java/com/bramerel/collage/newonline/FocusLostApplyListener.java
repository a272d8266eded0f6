package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;

class FocusLostApplyListener implements android.view.View.OnFocusChangeListener {

    final CollageFrameCreateL owner;

    FocusLostApplyListener(CollageFrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(owner, owner.textEdit);
        }
    }
}
