/*
 * Hides the soft keyboard when the watched view loses focus, passing the activity's textInput
 * field to AppUtils.hideKeyboard; gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextFocusChangeListener2
implements View.OnFocusChangeListener {
    final CollageEditorActivity105new activity;

    TextFocusChangeListener2(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(this.activity, this.activity.textInput);
        }
    }
}
