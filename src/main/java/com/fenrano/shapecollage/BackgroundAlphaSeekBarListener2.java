/*
 * Applies a seek bar's progress as the alpha of the text preview's background, keeping the red,
 * green and blue of the owner's stored background color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity103new owner;

    BackgroundAlphaSeekBarListener2(CollageEditorActivity103new collageEditActivity) {
        this.owner = collageEditActivity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only alpha changes: progress 128 with a stored 0xFF336699 gives 0x80336699, and
     * textBackColor itself is not updated.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.owner.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.owner.textBackColor), Color.green(this.owner.textBackColor), Color.blue(this.owner.textBackColor)));
    }
}
