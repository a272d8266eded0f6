/*
 * Sets the shadow's transparency from a seek bar. It redraws the same shadow geometry that
 * ShadowColorPickedListener uses, with the RGB from shadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity10 editor;

    TextShadowAlphaListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is the alpha, from 0 to 255. Progress 0 hides the shadow without changing
        // shadowColor, so moving the slider again brings it back.
        editor.textEditor.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));

    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
