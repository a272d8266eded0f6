package com.fenrano.shapecollage;

import android.view.View;

class TextFocusChangeListener2
implements View.OnFocusChangeListener {
    final EditorActivity activity;

    TextFocusChangeListener2(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(this.activity, this.activity.textInput);
        }
    }
}
