/*
 * Fades the text shadow by using seek-bar progress as the alpha of the editor's stored shadow
 * color and reapplying the shadow layer.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener12 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity6 editor;

    ShadowAlphaSeekListener12(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.textEditor.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }
}
