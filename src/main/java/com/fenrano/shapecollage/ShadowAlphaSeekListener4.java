/*
 * Seek-bar handler that reapplies the text editor's shadow, using the progress as alpha and the
 * RGB of the owner's shadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener4 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 owner;

    ShadowAlphaSeekListener4(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset -3, 3 are the same as in the shadow picker's call, so moving the
        // bar changes only the shadow's opacity.
        this.owner.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.owner.shadowColor), Color.green(this.owner.shadowColor), Color.blue(this.owner.shadowColor)));
    }
}
