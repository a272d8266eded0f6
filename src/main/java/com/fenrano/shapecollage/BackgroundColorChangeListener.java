package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final EditorActivity editor;

    BackgroundColorChangeListener(EditorActivity c) {
        editor = c;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textBackgroundColor = color;
        editor.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
