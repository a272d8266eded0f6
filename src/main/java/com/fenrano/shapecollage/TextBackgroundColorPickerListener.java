package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextBackgroundColorPickerListener implements s{
    final CardEditorActivity2 activity;
    TextBackgroundColorPickerListener(CardEditorActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void a(k dialog, int color) {
        activity.textBgColor = color;
        activity.textEditView.setBackgroundColor(color);
    }

    @Override
    public void a(k dialog) {

    }
}
