/*
 * Uses seek bar progress as the alpha of the text input's shadow, with the shadow color's red,
 * green and blue and a fixed offset of -3, 3.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity7 editor;

    ShadowAlphaSeekListener(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Same radius and offset as ShadowColorPickListener, so only the alpha changes; for
        // example shadowColor 0xFF000000 and progress 64 give 0x40000000.
        editor.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }
}
