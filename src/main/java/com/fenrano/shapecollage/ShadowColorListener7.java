/*
 * Color picker callback that stores the chosen color in textShadowColor, where
 * ShadowAlphaListener3 reads its color channels, and applies it as the text editor's shadow with
 * radius 0.01 and offset (-3, 3).
 */
package com.fenrano.shapecollage;

class ShadowColorListener7 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 ShadowColorListener;

    ShadowColorListener7(CollageEditorActivity4 collageEditorActivity) {
        ShadowColorListener = collageEditorActivity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog2, int i) {
        ShadowColorListener.textShadowColor = i;
        ShadowColorListener.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, i);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog2) {
    }
}
