/*
 * Updates the opacity of the text preview's shadow as the seek bar moves, reusing the RGB of the
 * editor's stored textShadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekBarListener2 implements android.widget.SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity3 editor;

    ShadowAlphaSeekBarListener2(CollageEditorActivity3 collageeditoractivity) {
        super();
        editor = collageeditoractivity;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // Radius and offset (3 px left, 3 px down) match ShadowColorListener6, so only the opacity
        // changes. For example, progress 64 on 0xFF000000 gives 0x40000000.
        editor.textPreview.setShadowLayer(0.01F, -3F, 3F, Color.argb(i, Color.red(editor.textShadowColor), Color.green(editor.textShadowColor), Color.blue(editor.textShadowColor)));
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
