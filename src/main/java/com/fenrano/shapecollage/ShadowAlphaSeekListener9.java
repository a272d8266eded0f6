/*
 * Seek bar handler that redraws the text editor's shadow using the stored textShadowColor at the
 * alpha given by progress.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener9 implements SeekBar.OnSeekBarChangeListener {
    final ShapeCollageActivity editor;

    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Radius 0.01 with offset (-3, 3) gives a near-sharp shadow three pixels left and down.
        // Progress must stay within 0–255; for example, 64 gives about 25% opacity.
        this.editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.editor.textShadowColor), Color.green(this.editor.textShadowColor), Color.blue(this.editor.textShadowColor)));
    }

    ShadowAlphaSeekListener9(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
