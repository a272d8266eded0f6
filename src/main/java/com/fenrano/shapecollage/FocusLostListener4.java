/*
 * Hides the soft keyboard for the owner's text editor whenever the watched view loses focus;
 * gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FocusLostListener4 implements View.OnFocusChangeListener {
    final CollageEditorActivity103new owner;

    FocusLostListener4(CollageEditorActivity103new collageEditActivity) {
        this.owner = collageEditActivity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(this.owner, this.owner.textEditor);
        }
    }
}
