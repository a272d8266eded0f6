/*
 * Focus listener that hides the soft keyboard for the owner's textEdit field when the watched view
 * loses focus; gaining focus does nothing.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;

class FocusLostApplyListener implements android.view.View.OnFocusChangeListener {

    final C095175312FrameCreateL owner;

    FocusLostApplyListener(C095175312FrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(owner, owner.textEdit);
        }
    }
}
