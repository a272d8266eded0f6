package com.fenrano.shapecollage;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/** The watcher the editors put on their text field; the text is read when the user confirms it, so typing changes nothing yet. */
public class TextInputWatcher implements TextWatcher {
    final Activity activity;

    public TextInputWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
