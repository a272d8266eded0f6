package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextColorPickerListener4 implements s{
    final CardEditorActivity2 activity;
    TextColorPickerListener4(CardEditorActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void a(k dialog) {

    }

    @Override
    public void a(k dialog, int color) {
        activity.textEditView.setTextColor(color);
    }
}
