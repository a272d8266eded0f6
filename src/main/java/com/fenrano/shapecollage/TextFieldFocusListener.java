package com.fenrano.shapecollage;

import android.view.View;

/**
 * Hides the keyboard when the text field loses focus.
 */
class TextFieldFocusListener implements View.OnFocusChangeListener {
    final CollageEditActivity activity;

    TextFieldFocusListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

            // Acts only on focus loss, and hides the keyboard for textInput, not textEditor.
            if(!hasFocus) AppUtils.hideKeyboard(activity, activity.textInput);
    }
}
