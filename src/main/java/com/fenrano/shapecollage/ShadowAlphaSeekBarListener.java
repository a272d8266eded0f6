/*
 * Turns seek-bar progress into the alpha of the text's shadow, keeping the RGB of the editor's
 * stored shadow color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    ShadowAlphaSeekBarListener(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean fromUser) {
        // Radius and offset match the shadow color picker's (0.01, −3, 3), so only alpha changes;
        // progress 64 on 0xFF000000 gives 0x40000000.
        editor.textEditView.setShadowLayer(0.01F, -3F, 3F, Color.argb(i, Color.red(editor.textShadowColor), Color.green(editor.textShadowColor), Color.blue(editor.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    final CollageEditorActivity editor;
}
