/*
 * Uses a seek bar's progress as the alpha of the text preview's shadow color, keeping the RGB of
 * the owner's stored shadow color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity103new owner;

    ShadowAlphaSeekBarListener3(CollageEditorActivity103new collageEditActivity) {
        this.owner = collageEditActivity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The shadow is redrawn with radius 0.01, offset 3 pixels left and 3 down; progress 64 on
        // a stored 0xFF000000 gives 0x40000000.
        this.owner.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.owner.textShadowColor), Color.green(this.owner.textShadowColor), Color.blue(this.owner.textShadowColor)));
    }
}
