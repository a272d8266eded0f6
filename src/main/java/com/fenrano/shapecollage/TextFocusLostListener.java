/*
 * Focus handler that, when the view loses focus, passes the owner activity and its textInput to
 * AppUtils.hideKeyboard; gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextFocusLostListener implements View.OnFocusChangeListener {
    final CollageEditorActivity8 owner;

    TextFocusLostListener(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(this.owner, this.owner.textInput);
        }
    }
}
