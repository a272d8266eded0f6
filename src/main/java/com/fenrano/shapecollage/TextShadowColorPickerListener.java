package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextShadowColorPickerListener implements s{
    final CardEditorActivity2 activity;
    TextShadowColorPickerListener(CardEditorActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void a(k dialog, int color) {
        activity.textShadowColor = color;
        activity.textEditView.setShadowLayer(.01f, -3, 3, color);
    }

    @Override
    public void a(k dialog) {
    }
}
