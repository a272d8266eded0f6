/*
 * Focus listener that hides the soft keyboard through the activity's input method manager when the
 * watched view loses focus. Gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

/** Auto-hide keyboard when edit text loses focus. */
class FocusKeyboardHider implements View.OnFocusChangeListener {
    final Text_Sticker sticker;

    FocusKeyboardHider(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.sticker.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
